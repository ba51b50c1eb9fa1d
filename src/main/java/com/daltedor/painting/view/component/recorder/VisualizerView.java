/*
 * Keeps a rolling window of the last 20 levels and draws each level as a bar centred on the view's
 * middle line. The bar grows up and down in proportion to its level.
 */
package com.daltedor.painting.view.component.recorder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the recent volume samples (0..100) as vertical bars, newest at the right.
 */
public class VisualizerView extends View {
    private static final int BARS = 20;

    private final int[] mLevels = new int[BARS];
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VisualizerView(Context context) {
        this(context, null);
    }

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFFFFF);
    }

    /** Adds one sample and redraws. */
    public void receive(int volume) {
        // Shifts every level one slot left, which drops the oldest at index 0, then stores the new
        // level, clamped to 0..100, at index 19.
        System.arraycopy(mLevels, 1, mLevels, 0, BARS - 1);
        mLevels[BARS - 1] = Math.max(0, Math.min(100, volume));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = getWidth() / (float) BARS;
        float mid = getHeight() / 2f;
        for (int i = 0; i < BARS; i++) {
            // The half-height is the level's percentage of half the view height, with a floor of 1
            // px. For example, height 100 and level 50 give mid 50 and half 25, so the bar spans
            // 25 to 75.
            float half = Math.max(1f, mid * mLevels[i] / 100f);
            // Each bar fills the middle half of its slot; a width of 200 gives slot 10, so bar 0
            // spans x 2.5 to 7.5.
            canvas.drawRect(i * slot + slot / 4, mid - half, i * slot + slot * 3 / 4, mid + half, mPaint);
        }
    }
}
