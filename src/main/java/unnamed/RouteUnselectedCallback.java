/*
 * Media router callback that stops the cast remote display service when the unselected route
 * belongs to the device the service holds in h. Each outcome passes a different message to the
 * service's b method. When no device is held, or the route carries no device or a device with
 * another ID, the service is left running.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.gms.cast.internal.Logger;

public final class RouteUnselectedCallback extends MediaRouter.Callback
{
    public final CastRemoteDisplayLocalService service;

    @Override
    public final void onRouteUnselected(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo) {
        final Logger logger = CastRemoteDisplayLocalService.r;
        final CastRemoteDisplayLocalService service = this.service;
        service.b("onRouteUnselected");
        if (service.h == null) {
            service.b("onRouteUnselected, no device was selected");
        } else {
            // The device is rebuilt from the route's extras. A route whose extras hold no cast
            // device yields null and is handled like a mismatch.
            final CastDevice fromBundle = CastDevice.getFromBundle(routeInfo.getExtras());
            // Devices are matched by their ID strings, so a different CastDevice object for the
            // same device still stops the service.
            if (fromBundle != null && fromBundle.getDeviceId().equals(service.h.getDeviceId())) {
                CastRemoteDisplayLocalService.stopService();
            } else {
                service.b("onRouteUnselected, device does not match");
            }
        }
    }

    public RouteUnselectedCallback(final CastRemoteDisplayLocalService service) {
        super();
        this.service = service;
    }
}
