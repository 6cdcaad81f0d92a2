/*
 * Animator listener that calls b() on the held bar when an animation ends. Every other animator
 * callback keeps the adapter's empty default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarAnimationListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so b() runs for cancelled animations
        // too.
        this.bar.b();
    }
}
