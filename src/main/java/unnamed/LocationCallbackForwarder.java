/*
 * Forwards location results and availability changes, received through the zzaz callbacks, to the
 * LocationCallback held in the listener holder. Each call wraps the value in a notifier object and
 * leaves delivery to ListenerHolder.notifyListener, so this class never calls the callback itself.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzaz;

public final class LocationCallbackForwarder extends zzaz {
    public final ListenerHolder<LocationCallback> listenerHolder;

    public LocationCallbackForwarder(ListenerHolder<LocationCallback> listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void zzd(LocationResult locationResult) {
        this.listenerHolder.notifyListener(new LocationResultNotifier(locationResult));
    }

    @Override
    public final void zze(LocationAvailability locationAvailability) {
        this.listenerHolder.notifyListener(new LocationAvailabilityNotifier(locationAvailability));
    }
}
