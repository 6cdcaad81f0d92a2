/*
 * Adapts a constraintlayout Easing curve to Android's Interpolator by passing each animation
 * fraction to Easing.get and narrowing the double result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.constraintlayout.core.motion.utils.Easing;

public final class EasingInterpolator3 implements Interpolator {
    public final Easing easing;

    public EasingInterpolator3(Easing easing) {
        this.easing = easing;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        return (float) this.easing.get(f);
    }
}
