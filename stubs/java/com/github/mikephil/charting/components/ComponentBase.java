/*
 * Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting), which is not served in the
 * package registry here. Written from the calls in OverviewFragment; the README names this stand-in.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What every chart part has: shown or not, text colour and text size (in dp). */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float sizeDp) { textSize = sizeDp; }
}
