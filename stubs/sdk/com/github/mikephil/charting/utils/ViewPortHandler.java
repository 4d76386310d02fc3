package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart 2.x (not served): keeps what the app gives it; draws no chart. */
public class ViewPortHandler {
}
