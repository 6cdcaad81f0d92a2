/*
 * Animator listener that sets the view's translationY to the stored target when the animation
 * ends, so the view finishes exactly there, including after a cancel, which also triggers
 * onAnimationEnd.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TranslationEndListener extends AnimatorListenerAdapter {
   public final View view;
   public final float targetTranslationY;

   public TranslationEndListener(View view, float targetTranslationY) {
      super();
      this.view = view;
      this.targetTranslationY = targetTranslationY;
   }

   public final void onAnimationEnd(Animator animator) {
      this.view.setTranslationY(this.targetTranslationY);
   }
}
