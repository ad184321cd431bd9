/*
 * Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting), which is not served in the
 * package registry here. Written from the calls in OverviewFragment; the README names this stand-in.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Bars scaled to the left axis range, with value labels at the sides and x labels on the axis. */
public class BarChart extends View {
    /**
     * onDraw never draws the description or the legend in this stub, unlike MPAndroidChart, which
     * draws both while they are enabled; here they only hold settings.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawGridBackground, drawBarShadow;
    private BarData data;
    /** Share of each bar's height drawn; animateY takes it from 0 to 1. */
    private float phaseY = 1f;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public XAxis getXAxis() { return xAxis; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; invalidate(); }
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; invalidate(); }
    // No touch handling here: zooming and highlighting are always off, so these change nothing.
    public void setPinchZoom(boolean enabled) { }
    public void setDoubleTapToZoomEnabled(boolean enabled) { }
    public void setHighlightPerDragEnabled(boolean enabled) { }
    public BarData getData() { return data; }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** Grows the bars from the bottom over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data or an empty data set list, this stub draws nothing at all, whereas
        // MPAndroidChart draws its no-data text in the empty chart.
        if (data == null || data.getDataSetCount() == 0) return;
        float dp = getResources().getDisplayMetrics().density;
        axisLeft.calculate(0f, data.getYMax());
        axisRight.calculate(0f, data.getYMax());
        float margin = Math.max(xAxis.getTextSize(), axisLeft.getTextSize()) * dp * 1.5f;
        float l = getPaddingLeft() + axisWidth(axisLeft, dp);
        float r = getWidth() - getPaddingRight() - axisWidth(axisRight, dp);
        float t = getPaddingTop() + margin, b = getHeight() - getPaddingBottom() - margin;
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(l, t, r, b, paint);
        }
        drawYAxis(canvas, axisLeft, l - 4 * dp, Paint.Align.RIGHT, l, r, t, b, dp);
        drawYAxis(canvas, axisRight, r + 4 * dp, Paint.Align.LEFT, l, r, t, b, dp);

        float half = data.getBarWidth() / 2;
        float xMin = data.getXMin() - half;
        float sx = (r - l) / (data.getXMax() + half - xMin);
        float min = axisLeft.getAxisMinimum(), max = axisLeft.getAxisMaximum();
        float sy = (b - t) / (max - min);
        boolean labelsBelow = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        int step = (int) Math.ceil(data.getDataSets().get(0).getEntryCount()
                / (float) Math.max(1, xAxis.getLabelCount()));
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x = l + (e.getX() - xMin) * sx;
                float bottom = b - (clamp(0f, min, max) - min) * sy;
                float top = b - (clamp(e.getY() * phaseY, min, max) - min) * sy;
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(x - half * sx, t, x + half * sx, b, paint);
                }
                paint.setColor(set.getColor());
                canvas.drawRect(x - half * sx, Math.min(top, bottom), x + half * sx, Math.max(top, bottom), paint);
                if (data.isDrawValuesEnabled()) {
                    setText(Color.DKGRAY, 9, Paint.Align.CENTER, dp);
                    canvas.drawText(format(e.getY()), x, top - 3 * dp, paint);
                }
                if (xAxis.isEnabled() && i % step == 0) {
                    if (xAxis.isDrawGridLinesEnabled()) {
                        paint.setColor(Color.LTGRAY);
                        canvas.drawLine(x, t, x, b, paint);
                    }
                    setText(xAxis.getTextColor(), xAxis.getTextSize(), Paint.Align.CENTER, dp);
                    float y = labelsBelow ? b + paint.getTextSize() * 1.2f : t - paint.getTextSize() * 0.4f;
                    canvas.drawText(format(e.getX()), x, y, paint);
                }
            }
        }
    }

    /** Room for the axis's widest label, or a plain margin when the axis is off. */
    private float axisWidth(YAxis axis, float dp) {
        float width = 0f;
        if (axis.isEnabled()) {
            setText(axis.getTextColor(), axis.getTextSize(), Paint.Align.LEFT, dp);
            for (int i = 0; i < labelCount(axis); i++) width = Math.max(width, paint.measureText(label(axis, i)));
        }
        return width + 8 * dp;
    }

    private static int labelCount(YAxis axis) {
        return Math.max(2, axis.getLabelCount());
    }

    private static String label(YAxis axis, int i) {
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        return format(min + i * (max - min) / (labelCount(axis) - 1));
    }

    /** Writes the axis's labels evenly from its minimum to its maximum, with grid lines across. */
    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align,
                           float l, float r, float t, float b, float dp) {
        if (!axis.isEnabled()) return;
        int count = labelCount(axis);
        for (int i = 0; i < count; i++) {
            float y = b - i * (b - t) / (count - 1);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(l, y, r, y, paint);
            }
            setText(axis.getTextColor(), axis.getTextSize(), align, dp);
            canvas.drawText(label(axis, i), x, y + paint.getTextSize() / 3, paint);
        }
    }

    private void setText(int color, float sizeDp, Paint.Align align, float dp) {
        paint.setColor(color);
        paint.setTextSize(sizeDp * dp);
        paint.setTextAlign(align);
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    private static String format(float v) {
        return v == Math.rint(v) ? String.valueOf((int) v) : String.format(java.util.Locale.US, "%.1f", v);
    }
}
