/*
 * Adapts a core ViewPropertyAnimatorUpdateListener to a platform ValueAnimator update listener. On
 * each animation frame, the listener is called with the view captured at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public final class ViewPropertyAnimatorAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPropertyAnimatorUpdateListener listener;
    public final View view;

    public ViewPropertyAnimatorAdapter(ViewPropertyAnimatorUpdateListener viewPropertyAnimatorUpdateListener, View view) {
        this.listener = viewPropertyAnimatorUpdateListener;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The ValueAnimator argument is dropped. The listener only gets the stored view, not the
        // animated fraction or value.
        this.listener.onAnimationUpdate(this.view);
    }
}
