/*
 * Before normal touch handling, this stops the parent from taking the gesture while the text can
 * still scroll either way.
 */
package com.bc.huacuitang.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 多行输入框：放在ScrollView里时，自己能上下滚动
 */
public class MyEditText extends EditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            // Parent interception stays blocked for every action except ACTION_UP, which releases
            // it.
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        return super.onTouchEvent(event);
    }
}
