/*
 * On each animation frame, sets a MaterialShapeDrawable's interpolation to the opposite of the
 * animator's progress and installs the drawable as the view's background, with the view kept fully
 * opaque.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class BackgroundFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialShapeDrawable shapeDrawable;
    public final View view;

    public BackgroundFadeListener(final View view, final MaterialShapeDrawable materialShapeDrawable) {
        this.shapeDrawable = materialShapeDrawable;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // Inverts the fraction, so interpolation runs from 1 at the start to 0 at the end. At
        // fraction 0.25 it is 0.75.
        final float n = 1.0f - valueAnimator.getAnimatedFraction();
        final MaterialShapeDrawable shapeDrawable = this.shapeDrawable;
        shapeDrawable.setInterpolation(n);
        final View view = this.view;
        ViewCompat.setBackground(view, shapeDrawable);
        // Alpha is reset to 1 on every frame, so the view itself never fades and only the
        // drawable's interpolation changes.
        view.setAlpha(1.0f);
    }
}
