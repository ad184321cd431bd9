/*
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting), which is not served in the
 * package registry here. Written from the calls in OverviewFragment; the README names this stand-in.
 */
package com.github.mikephil.charting.components;

/** The chart's description text; this stand-in only keeps whether it is shown. */
public class Description extends ComponentBase {
}
