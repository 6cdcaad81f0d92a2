/*
 * Handles the end of an animation for one of two target objects, chosen by switching_field at
 * construction. Zero casts the target to c, calls the static c.a on it, then forwards the end
 * event to the callbacks in its list f. Any other value casts the target to b and sets its field i
 * to null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int switching_field;
    public final Object target;

    public AnimatorEndListener(Object target, int switching_field) {
        super();
        this.switching_field = switching_field;
        this.target = target;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.switching_field) {
            case 0:
                super.onAnimationEnd(animator);
                com.google.android.material.progressindicator.c drawable = (com.google.android.material.progressindicator.c) this.target;
                com.google.android.material.progressindicator.c.a(drawable);
                ArrayList callbacks = drawable.f;
                // Callbacks are notified only when the list exists and flag g is false. A null
                // list or a set g skips all of them.
                if (callbacks != null && !drawable.g) {
                    for (Animatable2Compat.AnimationCallback callback : (ArrayList<Animatable2Compat.AnimationCallback>) callbacks) {
                        callback.onAnimationEnd(drawable);
                    }
                }
                return;
            default:
                ((com.google.android.material.search.b) this.target).i = null;
                return;
        }

    }
}
