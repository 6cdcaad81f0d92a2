/*
 * Scales the drawable uniformly so it fills the view's padded area, letting the overflow be
 * cropped. setup switches the view to matrix scaling. recomputeImgMatrix then builds a pure scale
 * matrix each time the frame is set and after each layout. Because no translation is applied, the
 * image stays pinned to its top-left corner.
 */
package com.valbelio.itvplayer.ui.library.views;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that scales its drawable to cover the view, anchored at the top.
 */
public class TopCropImageView extends AppCompatImageView {

    public TopCropImageView(Context context) {
        super(context, null);
        setup();
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed once layout has settled the view's size, so the scale matches the final
        // bounds.
        recomputeImgMatrix();
    }

    public final void recomputeImgMatrix() {
        // With no drawable there are no intrinsic sizes to fit, so the current matrix is left as
        // it is.
        if (getDrawable() == null) {
            return;
        }
        Matrix matrix = getImageMatrix();
        float scale;
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        int drawableWidth = getDrawable().getIntrinsicWidth();
        int drawableHeight = getDrawable().getIntrinsicHeight();

        // Scale needed and can use either height or width to ensure both
        // dimensions are equal or greater than the corresponding image view's dimension.
        if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            scale = (float) viewHeight / (float) drawableHeight;
        } else {
            scale = (float) viewWidth / (float) drawableWidth;
        }
        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {

        recomputeImgMatrix();

        return super.setFrame(l, t, r, b);
    }

    public final void setup() {
        // The image matrix set in recomputeImgMatrix is only used for drawing when the scale type
        // is MATRIX.
        setScaleType(ImageView.ScaleType.MATRIX);
    }
}
