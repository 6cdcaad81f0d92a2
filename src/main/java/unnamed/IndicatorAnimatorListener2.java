/*
 * Forwards an animator's start to the animation callbacks registered on an indicator of type c. It
 * reads that object's callback list f and flag g each time the animation starts, so later changes
 * to either take effect.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.c;

import java.util.ArrayList;
import java.util.Iterator;

public final class IndicatorAnimatorListener2 extends AnimatorListenerAdapter {
    public final c indicator;

    public IndicatorAnimatorListener2(c indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        c indicator = this.indicator;
        ArrayList callbacks = indicator.f;
        // Notify the registered callbacks unless they are being ignored
        if (callbacks != null && !indicator.g) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                ((Animatable2Compat.AnimationCallback) it.next()).onAnimationStart(indicator);
            }
        }
    }
}
