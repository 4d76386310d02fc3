package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 2.x (not served): keeps what the app gives it; draws no chart. */
public class AxisBase {
    private boolean drawAxisLine = true, drawGridLines = true, enabled = true;
    private float gridLineWidth = 1f;

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public void setGridLineWidth(float width) { gridLineWidth = width; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
