/*
 * Media router callback bound to one zzy dialog: adding, changing or removing a route each calls
 * the dialog's f method, while selecting a route stores it on the dialog and then dismisses the
 * dialog.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.internal.cast.zzy;

public final class MediaRouteDialogCallback extends MediaRouter.Callback {
    public final zzy dialog;

    public MediaRouteDialogCallback(zzy dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRouteAdded(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo) {
        Logger logger = zzy.W;
        this.dialog.f();
    }

    @Override
    public final void onRouteChanged(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo) {
        Logger logger = zzy.W;
        this.dialog.f();
    }

    @Override
    public final void onRouteRemoved(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo) {
        Logger logger = zzy.W;
        this.dialog.f();
    }

    @Override
    public final void onRouteSelected(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo, int i) {
        zzy dialog = this.dialog;
        // The route is stored before dismiss, so it is already set by the time the dialog closes.
        dialog.I = routeInfo;
        dialog.dismiss();
    }
}
