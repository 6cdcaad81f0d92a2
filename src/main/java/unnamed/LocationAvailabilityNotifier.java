/*
 * ListenerHolder notifier that delivers one captured LocationAvailability value to a
 * LocationCallback listener.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {
    public final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationAvailability locationAvailability) {
        this.availability = locationAvailability;
    }

    /**
     * The listener is cast to LocationCallback, so a holder of any other listener type throws
     * ClassCastException here.
     */
    public final void notifyListener(Object obj) {
        ((LocationCallback) obj).onLocationAvailability(this.availability);
    }

    public final void onNotifyListenerFailed() {
    }
}
