/*
 * Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting), which is not served in the
 * package registry here. Written from the calls in OverviewFragment; the README names this stand-in.
 */
package com.github.mikephil.charting.components;

/** A value axis, drawn at the chart's left or right side. */
public class YAxis extends AxisBase {
}
