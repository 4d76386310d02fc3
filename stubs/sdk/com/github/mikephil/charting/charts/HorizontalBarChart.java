package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for MPAndroidChart 2.x (not served): keeps what the app gives it; draws no chart. */
public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
