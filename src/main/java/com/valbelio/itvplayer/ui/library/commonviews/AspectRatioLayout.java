package com.valbelio.itvplayer.ui.library.commonviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Layout that keeps a 16:9 aspect ratio. On measuring it ensures that its
 * aspect ratio deformation will be lesser than
 * MAX_ASPECT_RATIO_DEFORMATION_FRACTION.
 */
public final class AspectRatioLayout extends FrameLayout {

    /**
     * Width over height; the layout is measured to this ratio, within the tolerance below.
     */
    private static final float DEFAULT_ASPECT_RATIO = 16F / 9F;
    private static final float MAX_ASPECT_RATIO_DEFORMATION_FRACTION = 0.01F;

    public AspectRatioLayout(Context context) {
        super(context);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // For 1600x1000 the measured ratio is 1.6, so the deformation is 1.778 / 1.6 - 1 ≈ 0.11,
        // which is over the 1% tolerance.
        float aspectDeformation = DEFAULT_ASPECT_RATIO/((float) width/height) - 1;
        if (Math.abs(aspectDeformation) <= MAX_ASPECT_RATIO_DEFORMATION_FRACTION) {
            // We're within the allowed tolerance.
            return;
        }

        // We need to change the size to respect the aspect ratio.
        if (aspectDeformation > 0) {
            // A positive value means the view is too tall, so the height is shrunk: 1600 / 1.778
            // gives 900. A negative value narrows the width instead. A side only ever shrinks,
            // never grows.
            height = (int) (width/ DEFAULT_ASPECT_RATIO);
        } else {
            width = (int) (height* DEFAULT_ASPECT_RATIO);
        }

        // Measures again with exact specs so the children are laid out at the corrected size.
        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
