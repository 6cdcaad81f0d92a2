/*
 * When an animation ends, calls a() on the indicator first. It then notifies the indicator's
 * optional Animatable2Compat callback, passing the indicator's field a.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {

    public final com.google.android.material.progressindicator.b indicator;

    public IndicatorAnimatorListener(com.google.android.material.progressindicator.b indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        indicator.a();
        Animatable2Compat.AnimationCallback callback = indicator.j;
        // The callback field may be null, and then only indicator.a() runs.
        if (callback != null) {
            callback.onAnimationEnd(indicator.a);
        }
    }

}
