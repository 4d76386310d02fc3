package com.github.mikephil.charting.highlight;

/** Stand-in for MPAndroidChart 2.x (not served): keeps what the app gives it; draws no chart. */
public class Highlight {
}
