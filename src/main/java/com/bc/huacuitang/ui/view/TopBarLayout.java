/*
 * Title bar view built from a top bar layout, exposing its title, a left click area and a right
 * area that shows either an image or a text, switched by setRightImg and setRight.
 */
package com.bc.huacuitang.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bc.huacuitang.R;

public class TopBarLayout extends RelativeLayout {

    private TextView tv_title;
    private RelativeLayout layout_back, layout_right;
    private ImageView img_right;
    private TextView tv_right;

    public TopBarLayout(Context context) {
        super(context, null);
    }

    public TopBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this constructor inflates the layout and looks up the child views; with either of the
     * other constructors every field stays null and each method here would throw.
     */
    public TopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_topbar, this);
        layout_back = (RelativeLayout) findViewById(R.id.topbar_left_layout);
        tv_title = (TextView) findViewById(R.id.topbar_title);
        layout_right = (RelativeLayout) findViewById(R.id.topbar_right_layout);
        tv_right = (TextView) findViewById(R.id.topbar_right_tv);
        img_right = (ImageView) findViewById(R.id.topbar_right_img);
    }

    public void setTopbarTitle(String title) {
        tv_title.setText(title);
    }

    public void setLeftClickListener(OnClickListener listener) {
        layout_back.setOnClickListener(listener);
    }

    public void setRightClickListener(OnClickListener listener) {
        layout_right.setOnClickListener(listener);
    }

    public View getRightView(){
        return layout_right;
    }

    public ImageView getRightImg() {
        return img_right;
    }

    /**
     * Image mode for the right area: the area and the image are shown and the text is hidden.
     */
    public void setRightImg(int img) {
        layout_right.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);
        img_right.setVisibility(View.VISIBLE);
        img_right.setImageResource(img);
    }

    /**
     * Only sets the text; call setRight to make the right area and the text visible.
     */
    public void setRightText(String str) {
        tv_right.setText(str);
    }

    /**
     * Text-mode counterpart of setRightImg: the image is hidden and the text is shown.
     */
    public void setRight(){
        layout_right.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
    }

}
