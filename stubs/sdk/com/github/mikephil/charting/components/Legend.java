/*
 * Each setter only stores its value in a field that nothing reads.
 */
package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 2.x (not served): keeps what the app gives it; draws no chart. */
public class Legend {
    public enum LegendPosition { BELOW_CHART_LEFT, BELOW_CHART_CENTER, RIGHT_OF_CHART_INSIDE }

    public enum LegendForm { SQUARE, CIRCLE, LINE }

    private LegendPosition position = LegendPosition.BELOW_CHART_LEFT;
    private LegendForm form = LegendForm.SQUARE;
    /**
     * These start at 0 here, while MPAndroidChart gives the legend non-zero default sizes.
     */
    private float formSize, xEntrySpace, textSize;
    private boolean enabled = true, wordWrapEnabled;

    public void setPosition(LegendPosition position) { this.position = position; }

    public void setFormSize(float size) { formSize = size; }

    public void setXEntrySpace(float space) { xEntrySpace = space; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void setTextSize(float size) { textSize = size; }

    public void setForm(LegendForm form) { this.form = form; }

    public void setWordWrapEnabled(boolean enabled) { wordWrapEnabled = enabled; }
}
