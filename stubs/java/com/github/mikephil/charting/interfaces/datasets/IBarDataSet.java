/*
 * Stand-in for MPAndroidChart's IBarDataSet (com.github.mikephil.charting), which is not served in the
 * package registry here. Written from the calls in OverviewFragment; the README names this stand-in.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** A series of bars drawn in one colour. */
public interface IBarDataSet {
    String getLabel();
    int getColor();
    int getEntryCount();
    BarEntry getEntryForIndex(int index);
    float getYMax();
    float getXMin();
    float getXMax();
}
