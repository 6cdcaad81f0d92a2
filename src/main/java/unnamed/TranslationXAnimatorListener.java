/*
 * When an animation ends, sets target's translationX to the stored value, so the view stays at
 * that offset afterwards.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TranslationXAnimatorListener extends AnimatorListenerAdapter {
    public final float translationX;
    public final View target;

    public TranslationXAnimatorListener(View view, float translationX) {
        this.target = view;
        this.translationX = translationX;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also calls this after cancel, so the offset is applied even when the animation
        // is cut short.
        this.target.setTranslationX(this.translationX);
    }
}
