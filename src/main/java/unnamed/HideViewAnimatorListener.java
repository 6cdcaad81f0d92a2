package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

public final class HideViewAnimatorListener extends AnimatorListenerAdapter {
    public final View targetView;
    public final AnimatorSet animatorSet;

    public HideViewAnimatorListener(View view, AnimatorSet animatorSet) {
        this.targetView = view;
        this.animatorSet = animatorSet;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        View view = this.targetView;
        // 8 is View.GONE, so the view stops taking layout space. The second animation set starts
        // only after the first animation ends.
        view.setVisibility(8);
        this.animatorSet.start();
    }
}
