/*
 * Sets a view's alpha on each ValueAnimator frame from the animator's current value and bounds
 * fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  public AlphaAnimatorUpdateListener(View view, float startAlpha, float endAlpha, float maxAlpha) {
    this.view = view;
    this.startAlpha = startAlpha;
    this.endAlpha = endAlpha;
    this.maxAlpha = maxAlpha;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Float values; any other value type makes this cast throw
    // ClassCastException.
    float animatedFraction = ((Float)animation.getAnimatedValue()).floatValue();
    View view = this.view;
    float startAlpha = this.startAlpha;
    float endAlpha = this.endAlpha;

    // Passes 0 and maxAlpha as the second pair of bounds, alongside the start and end values.
    float alpha = ViewGeometry.interpolateClamped(startAlpha, endAlpha, 0.0f, this.maxAlpha, animatedFraction, false);
    view.setAlpha(alpha);
  }

  public final View view;
  public final float startAlpha;
  public final float endAlpha;
  public final float maxAlpha;
}
