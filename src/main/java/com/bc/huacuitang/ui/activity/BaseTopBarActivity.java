/*
 * Base activity that adds a standard top bar with a title and a back action that finishes the
 * activity.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.bc.huacuitang.R;
import com.bc.huacuitang.ui.view.TopBarLayout;

public class BaseTopBarActivity extends BaseActivity {

    protected TopBarLayout layout_topbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置topBar
     *
     * @param title 标题
     */
    protected void initTopBar(String title) {
        // Must be called after setContentView, with a layout that contains R.id.topbar.
        layout_topbar = (TopBarLayout) findViewById(R.id.topbar);
        layout_topbar.setTopbarTitle(title);
        layout_topbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
