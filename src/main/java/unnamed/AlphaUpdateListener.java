/*
 * Copies a ValueAnimator's current value to the host on every animation frame by calling setAlpha
 * on the host's field d.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedHost host;

    public AlphaUpdateListener(AnimatedHost host) {
        this.host = host;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes a float-valued animator; an animator producing any other value type
        // throws ClassCastException here.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.host.d.setAlpha(floatValue);
    }
}
