/*
 * Copies each animation frame's float value into the Protection's field f, then calls its c()
 * method.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.PathInterpolator;

import androidx.core.view.insets.Protection;

public final class ProtectionAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final Protection protection;

    public ProtectionAnimationListener(Protection protection) {
        this.protection = protection;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PathInterpolator pathInterpolator = Protection.l;
        // The animator must produce Float values; any other type fails this cast.
        this.protection.f = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // c() runs after f is set, so it sees the current frame's value.
        this.protection.c();
    }
}
