/*
 * Draws a bar that fills a fraction of the view's width from the left edge, over an optional
 * background colour, with both colours readable from XML attributes.
 */
package com.valbelio.itvplayer.views;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class ProgressLine extends View {
    @FloatRange(from = 0, to = 1)
    private float fraction;

    private Paint progressPaint = new Paint();

    public ProgressLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgressLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Reads both attributes, recycling the TypedArray in finally even if a read throws, and
     * applies the colours only after it is released. Without a progress colour attribute the
     * default Paint is kept.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressLine, 0,
                                                                 0);
        int progressColour;
        boolean hasProgressColour;
        int backgroundColour;
        try {
            // Indexes are positions in the ProgressLine styleable array. For the background, -1
            // marks an absent attribute, but -1 is also opaque white, so a white one is ignored too.
            progressColour = a.getColor(0, -1);
            hasProgressColour = a.hasValue(0);
            backgroundColour = a.getColor(1, -1);
        } finally {
            a.recycle();
        }

        if (hasProgressColour) {
            setProgressBarColour(progressColour);
        }
        if (backgroundColour != -1) {
            setBackgroundColor(backgroundColour);
        }
    }

    /**
     * Replaces the paint rather than recolouring it; the new colour shows on the next redraw.
     */
    public void setProgressBarColour(@ColorInt int colour) {
        progressPaint = new Paint();
        progressPaint.setColor(colour);
    }

    /**
     * Null or a value outside 0 to 1 resets the bar to empty instead of clamping it, so 1.2 gives
     * 0, not 1; the view is invalidated in every case so it redraws.
     */
    public void setProgressFraction(@FloatRange(from = 0, to = 1) @Nullable Float progressFraction) {
        if (progressFraction == null || isOutOfRange(progressFraction)) {
            fraction = 0;
        } else {
            fraction = progressFraction;
        }
        invalidate();
    }

    /**
     * An explicit fraction of 0 also reads as not set.
     */
    public boolean isProgressFractionSet() {
        return (fraction != 0f);
    }

    private boolean isOutOfRange(@NonNull Float progressFraction) {
        return progressFraction < 0 || progressFraction > 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fraction != 0f) {
            // Example: a width of 300 px and a fraction of 0.25 draw a rectangle from x 0 to 75
            // over the full height.
            float progressBarLength = getWidth() * fraction;
            canvas.drawRect(0, 0, progressBarLength, getHeight(), progressPaint);
        }
    }
}
