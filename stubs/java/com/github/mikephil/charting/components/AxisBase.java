/*
 * Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting), which is not served in the
 * package registry here. Written from the calls in OverviewFragment; the README names this stand-in.
 */
package com.github.mikephil.charting.components;

/** An axis: label count, grid lines and a range that is set by hand or taken from the data. */
public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private int labelCount = 6;
    private float axisMinimum, axisMaximum;
    private boolean customMinimum, customMaximum;

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int count) { labelCount = count; }
    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { customMinimum = true; axisMinimum = min; }
    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMaximum(float max) { customMaximum = true; axisMaximum = max; }

    /** Takes the data's range for each end that was not set by hand. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMinimum) axisMinimum = dataMin;
        if (!customMaximum) axisMaximum = dataMax;
    }
}
