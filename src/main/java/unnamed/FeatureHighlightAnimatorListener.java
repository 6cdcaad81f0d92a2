/*
 * Animator listener that waits for an animation to finish, then hides the given zzh view, clears
 * its g field and runs the follow-up action.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.gms.cast.framework.internal.featurehighlight.zzh;

public final class FeatureHighlightAnimatorListener extends AnimatorListenerAdapter {
    public final zzh highlightView;
    public final Runnable onEndAction;

    public FeatureHighlightAnimatorListener(final zzh highlightView, final Runnable onEndAction) {
        super();
        this.highlightView = highlightView;
        this.onEndAction = onEndAction;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        final zzh highlight = this.highlightView;
        // 8 is View.GONE, so the view also stops taking layout space.
        highlight.setVisibility(8);
        highlight.g = null;
        // The action runs only after the view is hidden and reset.
        this.onEndAction.run();
    }
}
