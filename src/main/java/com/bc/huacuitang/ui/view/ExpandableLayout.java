/*
 * Expansion is a flag plus a visibility sweep over the children after the first, run after
 * inflation and on each setExpanded call.
 */
package com.bc.huacuitang.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 可展开的布局：第一个子View是标题，一直显示；其余的只在展开时显示，默认收起
 */
public class ExpandableLayout extends LinearLayout {

    private boolean expanded = false;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This applies the collapsed default to the children just inflated from XML.
        setExpanded(expanded);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Starting at index 1 skips the header. Children added after this call keep their own
        // visibility until setExpanded runs again.
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }
}
