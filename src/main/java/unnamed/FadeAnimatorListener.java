/*
 * When an animation ends, sets target's alpha to the stored value so the view keeps it afterwards.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final float alpha;
    public final View target;

    public FadeAnimatorListener(View view, float alpha) {
        this.target = view;
        this.alpha = alpha;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after cancel, so the value is applied either way.
        this.target.setAlpha(this.alpha);
    }
}
