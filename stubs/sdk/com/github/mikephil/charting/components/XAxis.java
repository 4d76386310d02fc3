/*
 * Keeps the axis settings in fields that nothing reads, so position, labels and rotation change
 * nothing here.
 */
package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 2.x (not served): keeps what the app gives it; draws no chart. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private boolean drawLabels = true, drawLimitLinesBehindData;
    private float axisMaxValue, labelRotationAngle;
    private int spaceBetweenLabels;

    public void setPosition(XAxisPosition position) { this.position = position; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public void setDrawLimitLinesBehindData(boolean enabled) { drawLimitLinesBehindData = enabled; }

    public void setAxisMaxValue(float max) { axisMaxValue = max; }

    public void setSpaceBetweenLabels(int characters) { spaceBetweenLabels = characters; }

    public void setLabelRotationAngle(float angle) { labelRotationAngle = angle; }
}
