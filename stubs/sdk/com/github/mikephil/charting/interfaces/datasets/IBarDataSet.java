package com.github.mikephil.charting.interfaces.datasets;

/** Stand-in for MPAndroidChart 2.x (not served): keeps what the app gives it; draws no chart. */
public interface IBarDataSet {
}
