/*
 * Runs one of two deferred actions chosen by kind, and casts target and payload to types that
 * depend on kind. Kind 0 builds a MediaControllerCompat from a session token and registers a
 * callback on it. Any other kind stamps or clears tags on an array of views for a ViewTransition.
 * If the objects do not match kind, run throws ClassCastException.
 */
package unnamed;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable3(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                androidx.media3.session.f finishedTask = (androidx.media3.session.f) target;
                MediaSessionCompat.Token token = (MediaSessionCompat.Token) payload;
                // The new controller is stored in field g first, and registerCallback is then
                // called on that stored instance.
                finishedTask.g = new MediaControllerCompat(finishedTask.a, token);
                finishedTask.g.registerCallback(finishedTask.e, finishedTask.r().e);
                break;
            default:
                ViewTransition viewTransition = (ViewTransition) target;
                View[] viewsToVisitArray = (View[]) payload;
                // When p is not -1, every view is tagged under key p with the current
                // System.nanoTime(). When q is not -1, every view's tag under key q is set to
                // null. A -1 key skips its step.
                if (viewTransition.p != -1) {
                    for (View view : viewsToVisitArray) {
                        view.setTag(viewTransition.p, System.nanoTime());
                    }
                }
                if (viewTransition.q != -1) {
                    for (View view : viewsToVisitArray) {
                        view.setTag(viewTransition.q, null);
                    }
                }
                break;
        }
    }
}
