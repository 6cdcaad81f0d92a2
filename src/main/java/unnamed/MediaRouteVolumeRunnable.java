/*
 * Requests a volume change by following owner.g.this$0.d to a MediaRouter.RouteInfo and calling
 * requestUpdateVolume on it with the stored volume.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

public final class MediaRouteVolumeRunnable implements Runnable {
    public final androidx.mediarouter.media.b owner;
    public final int volume;

    public MediaRouteVolumeRunnable(androidx.mediarouter.media.b owner, int i) {
        this.owner = owner;
        this.volume = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaRouter.RouteInfo routeInfo = this.owner.g.this$0.d;
        // If no route is set when run executes, the request is dropped without error.
        if (routeInfo != null) {
            routeInfo.requestUpdateVolume(this.volume);
        }
    }
}
