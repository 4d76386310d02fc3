/*
 * Stores every setting, the data and the listeners but does nothing with them, so the selection
 * listener and marker view are never called here.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** Stand-in for MPAndroidChart 2.x (not served): keeps what the app gives it; draws no chart. */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private String description;
    private boolean drawValueAboveBar, pinchZoom, drawBarShadow, scaleEnabled, scaleXEnabled, scaleYEnabled;
    private boolean doubleTapToZoomEnabled, drawGridBackground, touchEnabled, dragEnabled;
    private float extraBottomOffset, visibleXRangeMaximum;
    private BarData data;
    private MarkerView markerView;
    private OnChartValueSelectedListener selectedListener;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescription(String description) { this.description = description; }

    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setExtraBottomOffset(float offset) { extraBottomOffset = offset; }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }

    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    public void setData(BarData data) { this.data = data; }

    /**
     * Empty here, and animateXY below too; MPAndroidChart animates the bars in over the given
     * time.
     */
    public void animateY(int durationMillis) { }

    public void animateXY(int durationMillisX, int durationMillisY) { }

    public void setVisibleXRangeMaximum(float maxXRange) { visibleXRangeMaximum = maxXRange; }

    public void setMarkerView(MarkerView markerView) { this.markerView = markerView; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectedListener = listener; }
}
