/*
 * Builds the menu once from parallel lists of titles and listeners and holds it in a PopupWindow
 * that callers show under an anchor and dismiss.
 */
package com.bc.huacuitang.ui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bc.huacuitang.R;

import java.util.ArrayList;

/**
 * 标题栏右上角的下拉菜单：每行一个标题，点击交给对应的监听(传入的是这一行，行内有 tv_content)
 */
public class HintPopupWindow {

    private final PopupWindow popupWindow;

    public HintPopupWindow(Activity activity, ArrayList<String> titles, ArrayList<View.OnClickListener> clicks) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(R.color.white);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Rows pair with listeners by index. A title with no listener at its position gets no
        // click handler, and extra listeners are ignored.
        for (int i = 0; i < titles.size(); i++) {
            // The row is inflated against the column but not attached, which keeps its XML layout
            // params.
            View row = inflater.inflate(R.layout.item_hint_popup, layout, false);
            ((TextView) row.findViewById(R.id.tv_content)).setText(titles.get(i));
            if (i < clicks.size()) {
                row.setOnClickListener(clicks.get(i));
            }
            layout.addView(row);
        }
        // The final true makes the popup focusable, so it takes touches while open.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background together with outside touchability lets a tap outside the menu
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
    }

    public void showPopupWindow(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void gonePopupWindow() {
        popupWindow.dismiss();
    }
}
