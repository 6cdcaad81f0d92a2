/*
 * Animates a shape drawable's fill between two colors and passes the blended color on. On each
 * frame it reads the animated fraction, layers f$2's default color over f$1's with
 * MaterialColors.layer, and sets the result as the fill. It also tints v when w matches f$4, and
 * reports the color to each listener in r.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {
  public final AppBarLayout f$0;
  public final ColorStateList f$1;
  public final ColorStateList f$2;
  public final MaterialShapeDrawable f$3;
  public final Integer f$4;

  public AppBarColorAnimator(AppBarLayout appBarLayout, ColorStateList colorStateList, ColorStateList colorStateList2,
      MaterialShapeDrawable materialShapeDrawable, Integer num) {
    this.f$0 = appBarLayout;
    this.f$1 = colorStateList;
    this.f$2 = colorStateList2;
    this.f$3 = materialShapeDrawable;
    this.f$4 = num;
  }

  @Override // android.animation.ValueAnimator.AnimatorUpdateListener
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    AppBarLayout appBarLayout = this.f$0;
    ColorStateList colorStateList = this.f$1;
    ColorStateList colorStateList2 = this.f$2;
    MaterialShapeDrawable materialShapeDrawable = this.f$3;
    Integer num = this.f$4;
    ArrayList<AppBarLayout.LiftOnScrollListener> arrayList = appBarLayout.r;

    // The cast assumes the animator produces Float values; any other type throws
    // ClassCastException.
    float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
    // At fraction 0.0 the result is f$1's default color and at 1.0 it is f$2's, with values in
    // between blending the two.
    int layer = MaterialColors.layer(colorStateList.getDefaultColor(), colorStateList2.getDefaultColor(), floatValue);
    ColorStateList valueOf = ColorStateList.valueOf(layer);
    materialShapeDrawable.setFillColor(valueOf);
    // Tinting needs v and w both non-null and w equal to f$4, so a null f$4 never tints.
    if (appBarLayout.v != null && (appBarLayout.w) != null && (appBarLayout.w).equals(num)) {
      DrawableCompat.setTint(appBarLayout.v, layer);
    }
    if (!arrayList.isEmpty()) {
      Iterator<AppBarLayout.LiftOnScrollListener> it = arrayList.iterator();
      while (it.hasNext()) {
        AppBarLayout.LiftOnScrollListener liftOnScrollListener = it.next();
        // Each listener gets 0.0f and the blended color, but only while the drawable's fill color
        // is non-null.
        if (materialShapeDrawable.getFillColor() != null) {
          liftOnScrollListener.onUpdate(0.0f, layer);
        }
      }
    }
  }
}
