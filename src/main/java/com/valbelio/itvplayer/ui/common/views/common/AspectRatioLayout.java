/*
 * Keeps the frame at a 16:9 shape. It first measures with the parent's specs. If the result is off
 * by more than one percent, it shrinks the long side and measures again at exact sizes.
 */
package com.valbelio.itvplayer.ui.common.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout that measures itself to keep an aspect ratio of 16:9.
 */
public final class AspectRatioLayout extends FrameLayout {
    private static final float ASPECT_RATIO = 16f / 9f;
    private static final float ROUNDING_ERROR = 0.01f;

    public AspectRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        float currentAspectRatio = (float) width / height;
        // Positive means too tall. For example, 1920x1200 gives 1.778/1.6 - 1 ≈ 0.11, so the
        // height becomes 1920/1.778 = 1080.
        float diff = (ASPECT_RATIO / currentAspectRatio) - 1;

        // Within the tolerance, the first measurement stands and no second pass runs.
        if (Math.abs(diff) <= ROUNDING_ERROR) {
            return;
        }

        if (diff > 0) {
            height = (int) (width / ASPECT_RATIO);
        } else {
            width = (int) (height * ASPECT_RATIO);
        }

        final int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        final int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // Measuring again with EXACTLY specs records the corrected size and makes the children
        // measure within it.
        super.onMeasure(widthSpec, heightSpec);
    }
}
