package com.valbelio.itvplayer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Subclass of {@link FrameLayout} that resizes itself to keep an aspect ratio of 16:9.
 */
public final class AspectRatioLayout extends FrameLayout {

    private static final float DEFAULT_ASPECT_RATIO = 16.0f / 9;

    /**
     * Largest deformation of the aspect ratio that is accepted without resizing the view.
     */
    private static final float MAX_ASPECT_RATIO_DEFORMATION_FRACTION = 0.01f;

    private final float videoAspectRatio;

    public AspectRatioLayout(Context context) {
        super(context);
        videoAspectRatio = DEFAULT_ASPECT_RATIO;
    }

    /**
     * This view will by default resize itself to statically keep an aspect ratio of 16:9.
     */
    public AspectRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoAspectRatio = DEFAULT_ASPECT_RATIO;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass lets FrameLayout measure against the parent's specs. If correction is
        // needed, a second pass forces the corrected size with EXACTLY, so children are measured
        // against it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        float viewAspectRatio = (float) width / height;
        // Positive means the view is taller than 16:9 and negative means wider. For example,
        // 1000x600 gives 1.778/1.667 - 1 ≈ 0.067, so the height becomes 562.
        final float aspectDeformation = videoAspectRatio / viewAspectRatio - 1;
        // Within 1% the first measurement stands, so rounding-level differences do not trigger a
        // second pass.
        if (Math.abs(aspectDeformation) <= MAX_ASPECT_RATIO_DEFORMATION_FRACTION) {
            // We're within the allowed tolerance.
            return;
        }

        // We're either too wide, or too tall. One dimension is resized to
        // keep the defined aspect ratio.
        if (aspectDeformation > 0) {
            // The view is too tall - Use the width to compute the height.
            height = (int) (width / videoAspectRatio);
        } else {
            // Too wide: keep the height and shrink the width to match.
            width = (int) (height * videoAspectRatio);
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
