/*
 * Forwards each animated elevation value to two drawables and to a set of listeners, so the shape
 * drawable, the layout's v drawable and every listener in the layout's r list stay in step. One
 * instance is attached to a ValueAnimator that produces Float values, and each frame runs
 * onAnimationUpdate once.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;

public final class AppBarElevationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final MaterialShapeDrawable shapeDrawable;

    public AppBarElevationListener(AppBarLayout appBarLayout, MaterialShapeDrawable shapeDrawable) {
        this.appBarLayout = appBarLayout;
        this.shapeDrawable = shapeDrawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int appBarConstant = AppBarLayout.z;
        // The cast assumes the animator was built with float values, as by ValueAnimator.ofFloat;
        // any other value type throws ClassCastException.
        float floatValue = ((Float) animator.getAnimatedValue()).floatValue();
        this.shapeDrawable.setElevation(floatValue);
        AppBarLayout appBarLayout = this.appBarLayout;
        Drawable drawable = appBarLayout.v;
        // The layout's own drawable gets the elevation only when it is a MaterialShapeDrawable;
        // any other drawable is left untouched.
        if (drawable instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) drawable).setElevation(floatValue);
        }
        // Each listener receives the same elevation and the shape drawable's resolved tint, which
        // is read after the elevation was set above.
        for (AppBarLayout.LiftOnScrollListener listener : (ArrayList<AppBarLayout.LiftOnScrollListener>) appBarLayout.r) {
            listener.onUpdate(floatValue, this.shapeDrawable.getResolvedTintColor());
        }
    }
}
