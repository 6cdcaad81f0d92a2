/*
 * On each animation repeat, steps indicator.f forward by one, wrapping at the length of
 * indicator.e.indicatorColors, and sets indicator.g to true.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ProgressRepeatListener extends AnimatorListenerAdapter {
    public final com.google.android.material.progressindicator.f indicator;

    public ProgressRepeatListener(com.google.android.material.progressindicator.f indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        com.google.android.material.progressindicator.f indicator = this.indicator;
        // With three colours, f cycles 0, 1, 2, 0; an empty indicatorColors array makes the modulo
        // throw ArithmeticException.
        indicator.f = (indicator.f + 1) % indicator.e.indicatorColors.length;
        indicator.g = true;
    }
}
