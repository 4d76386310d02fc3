/*
 * FragmentActivity base that adds the same top-bar setup and toast helper as BaseTopBarActivity,
 * but loads no employee data.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bc.huacuitang.R;
import com.bc.huacuitang.ui.view.TopBarLayout;
import com.bc.huacuitang.util.ToastUtil;

public class BaseFragmentActivity extends FragmentActivity {

    protected TopBarLayout layout_topbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置topBar
     * @param title 标题
     */
    protected void initTopBar(String title) {
        // The content view must already be set and must contain R.id.topbar; otherwise
        // findViewById returns null and the next line throws.
        layout_topbar = (TopBarLayout) findViewById(R.id.topbar);
        layout_topbar.setTopbarTitle(title);
        layout_topbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top bar's left button closes the current screen.
                finish();
            }
        });
    }

    /**
     * 用于显示Toast的快捷方法
     *
     * @param str 要显示的字符串
     */
    protected void toast(String str) {
        ToastUtil.showCenterToast(this, str);
    }
}
