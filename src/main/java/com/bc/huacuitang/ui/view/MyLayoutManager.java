/*
 * Adds nothing to LinearLayoutManager; the context is passed on, and the default vertical
 * orientation holds until a caller changes it.
 */
package com.bc.huacuitang.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * MyRecyclerView的布局管理器，方向由调用者设置
 */
public class MyLayoutManager extends LinearLayoutManager {

    public MyLayoutManager(Context context) {
        super(context);
    }
}
