/*
 * Reacts to the start of an animation on a MediaRouteControllerDialog: it starts the overlay
 * animations of the dialog's OverlayListView and schedules a delayed task on that view. The end
 * and repeat callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.OverlayListView;

import java.util.Iterator;

public final class MediaRouteDialogAnimationListener implements Animation.AnimationListener {
    public final MediaRouteControllerDialog dialog;

    public MediaRouteDialogAnimationListener(MediaRouteControllerDialog mediaRouteControllerDialog) {
        this.dialog = mediaRouteControllerDialog;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        MediaRouteControllerDialog mediaRouteControllerDialog = this.dialog;
        OverlayListView overlayListView = mediaRouteControllerDialog.G;
        Iterator it = overlayListView.a.iterator();
        // Objects that have already started are skipped, so a second start does not restart them.
        // The rest all take the list view's current drawing time as their start time.
        while (it.hasNext()) {
            OverlayListView.OverlayObject overlayObject = (OverlayListView.OverlayObject) it.next();
            if (!overlayObject.isAnimationStarted()) {
                overlayObject.startAnimation(overlayListView.getDrawingTime());
            }
        }
        // Posts w0 on G, with p0 as the delay in milliseconds.
        mediaRouteControllerDialog.G.postDelayed(mediaRouteControllerDialog.w0, mediaRouteControllerDialog.p0);
    }
}
