/*
 * Advances an index field on a Material progress indicator each time the watched animation
 * repeats, wrapping it within the length of the indicator-color array.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndeterminateAnimatorListener extends AnimatorListenerAdapter {
    public final com.google.android.material.progressindicator.b progressIndicator;
    
    public IndeterminateAnimatorListener(final com.google.android.material.progressindicator.b progressIndicator) {
        super();
        this.progressIndicator = progressIndicator;
    }
    
    public void onAnimationRepeat(final Animator animator) {
        super.onAnimationRepeat(animator);
        // With three colors and g at 1, the next value is (1 + 4) % 3 = 2.
        this.progressIndicator.g = (this.progressIndicator.g + 4) % this.progressIndicator.f.indicatorColors.length;
    }
}
