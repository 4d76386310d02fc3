package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 2.x (not served): keeps what the app gives it; draws no chart. */
public class YAxis extends AxisBase {
    private float axisMinValue, spaceTop;

    public void setAxisMinValue(float min) { axisMinValue = min; }

    public void setSpaceTop(float percent) { spaceTop = percent; }
}
