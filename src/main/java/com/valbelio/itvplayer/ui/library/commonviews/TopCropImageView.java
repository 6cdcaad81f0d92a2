/*
 * Draws its drawable scaled to cover the padded area, anchored at the top-left, so any overflow is
 * cropped at the right or bottom. Each frame change and layout pass rebuilds a pure scale matrix
 * from the drawable's intrinsic size and the view's size.
 */
package com.valbelio.itvplayer.ui.library.commonviews;

import android.content.Context;
import android.graphics.Matrix;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that fills its full width/height, while maintaining its aspect ratio.
 * The image will be positioned at the top of its bounds, rather than centered.
 */
public class TopCropImageView extends AppCompatImageView {

  public TopCropImageView(Context context) {
    super(context);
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

  /**
   * The MATRIX scale type is needed for setImageMatrix to take effect; with other types ImageView
   * computes its own matrix.
   */
  private void setup() {
    setScaleType(ImageView.ScaleType.MATRIX);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    recomputeImgMatrix();
  }

  @Override
  protected boolean setFrame(int frameLeft, int frameTop, int frameRight, int frameBottom) {
    // This runs before super.setFrame, so it still sees the previous size; onLayout recomputes it
    // with the new one.
    recomputeImgMatrix();
    return super.setFrame(frameLeft, frameTop, frameRight, frameBottom);
  }

  private void recomputeImgMatrix() {
    if (getDrawable() == null) {
      return;
    }
    final Matrix matrix = getImageMatrix();
    final float scaleFactor;
    final int width = getWidth() - getPaddingLeft() - getPaddingRight();
    final int height = getHeight() - getPaddingTop() - getPaddingBottom();
    final int dwidth = getDrawable().getIntrinsicWidth();
    final int dheight = getDrawable().getIntrinsicHeight();

    // Cross-multiplied aspect test: a 200x100 drawable in a 100x100 area gives 20000 > 10000, so
    // the height fits at scale 1 and the extra width is cut at the right.
    if (dwidth * height > width * dheight) {
      scaleFactor = (float) height / (float) dheight;
    } else {
      scaleFactor = (float) width / (float) dwidth;
    }

    matrix.setScale(scaleFactor, scaleFactor);
    setImageMatrix(matrix);
  }
}
