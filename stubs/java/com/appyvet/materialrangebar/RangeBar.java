/*
 * Stand-in for the material range bar's RangeBar (com.appyvet.materialrangebar), which is not
 * served in the package registry here at a version with these members. Written from the calls in
 * FiltersFragment; the README names this stand-in.
 */
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A track with one tick per bottom label and two pins on ticks. Ticks run evenly from 24dp inside
 * the left padding to 24dp inside the right padding. A touch moves the nearer pin to the nearest
 * tick; the left pin never passes the right one.
 */
public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onTouchStarted(RangeBar rangeBar);

        /** Called whenever a pin moves to another tick, by touch or by setRangePinsByIndices. */
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);

        void onTouchEnded(RangeBar rangeBar);
    }

    private static final int PIN_COLOR = Color.rgb(0, 150, 136);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private CharSequence[] labels;
    private int tickCount = 2;
    private int leftIndex = 0, rightIndex = 1;
    private boolean draggingLeft;
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    /** One tick per label; a new tick count puts the pins back at both ends. */
    public void setTickBottomLabels(CharSequence[] tickBottomLabels) {
        labels = tickBottomLabels;
        if (labels.length != tickCount) {
            tickCount = labels.length;
            leftIndex = 0;
            rightIndex = tickCount - 1;
        }
        invalidate();
    }

    public void setRangePinsByIndices(int leftPinIndex, int rightPinIndex) {
        if (leftPinIndex < 0 || rightPinIndex >= tickCount || leftPinIndex > rightPinIndex) {
            throw new IllegalArgumentException("Pin indices " + leftPinIndex + ", " + rightPinIndex
                    + " are not in order within 0.." + (tickCount - 1));
        }
        setIndices(leftPinIndex, rightPinIndex);
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public int getLeftIndex() { return leftIndex; }
    public int getRightIndex() { return rightIndex; }

    private void setIndices(int left, int right) {
        if (left == leftIndex && right == rightIndex) return;
        leftIndex = left;
        rightIndex = right;
        invalidate();
        if (listener != null) {
            listener.onRangeChangeListener(this, left, right, pinValue(left), pinValue(right));
        }
    }

    private String pinValue(int index) {
        return labels != null ? labels[index].toString() : String.valueOf(index);
    }

    private float tickX(int index) {
        float l = getPaddingLeft() + 24 * dp, r = getWidth() - getPaddingRight() - 24 * dp;
        return l + index * (r - l) / (tickCount - 1);
    }

    private int nearestTick(float x) {
        int index = Math.round((x - tickX(0)) / (tickX(1) - tickX(0)));
        return Math.max(0, Math.min(tickCount - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (56 * dp) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getPaddingTop() + 20 * dp;
        paint.setStrokeWidth(2 * dp);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(tickX(0), y, tickX(tickCount - 1), y, paint);
        paint.setColor(PIN_COLOR);
        canvas.drawLine(tickX(leftIndex), y, tickX(rightIndex), y, paint);
        paint.setTextSize(12 * dp);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < tickCount; i++) {
            paint.setColor(Color.GRAY);
            canvas.drawCircle(tickX(i), y, 2 * dp, paint);
            if (labels != null) canvas.drawText(labels[i].toString(), tickX(i), y + 28 * dp, paint);
        }
        paint.setColor(PIN_COLOR);
        canvas.drawCircle(tickX(leftIndex), y, 8 * dp, paint);
        canvas.drawCircle(tickX(rightIndex), y, 8 * dp, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                float toLeft = Math.abs(x - tickX(leftIndex)), toRight = Math.abs(x - tickX(rightIndex));
                draggingLeft = toLeft < toRight || (toLeft == toRight && x < tickX(leftIndex));
                if (listener != null) listener.onTouchStarted(this);
                // The pin also moves to where the touch starts.
            case MotionEvent.ACTION_MOVE:
                int index = nearestTick(x);
                if (draggingLeft) setIndices(Math.min(index, rightIndex), rightIndex);
                else setIndices(leftIndex, Math.max(index, leftIndex));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onTouchEnded(this);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
