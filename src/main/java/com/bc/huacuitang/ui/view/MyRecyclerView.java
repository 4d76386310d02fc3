/*
 * Adds no behaviour to RecyclerView; the attribute constructor only lets it be declared in XML.
 */
package com.bc.huacuitang.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 横向的日期选择条
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
