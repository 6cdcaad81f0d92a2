/*
 * Copies each animation frame's value into the progress of the drawer arrow drawable, so the arrow
 * follows the animator.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public final class ArrowProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final DrawerArrowDrawable drawerArrowDrawable;

    public ArrowProgressListener(DrawerArrowDrawable drawerArrowDrawable) {
        this.drawerArrowDrawable = drawerArrowDrawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // If the animator produces an animated value that is not a Float, the cast throws
        // ClassCastException.
        this.drawerArrowDrawable.setProgress(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
