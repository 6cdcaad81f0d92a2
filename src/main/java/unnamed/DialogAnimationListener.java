/*
 * Listens to a media route controller dialog animation and reacts only when the animation ends.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.mediarouter.app.MediaRouteControllerDialog;

public final class DialogAnimationListener implements Animation.AnimationListener {
    public final MediaRouteControllerDialog dialog;

    public DialogAnimationListener(MediaRouteControllerDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // Calls the dialog's h with true once the animation has finished. Start and repeat events
        // do nothing.
        this.dialog.h(true);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
