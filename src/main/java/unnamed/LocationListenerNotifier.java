/*
 * Runnable that delivers a batch of locations to the listener held by the transport's registration
 * field, a. The field is read when the task runs, not when it is created.
 */
package unnamed;

import androidx.core.location.LocationManagerCompat;

import java.util.List;

public final class LocationListenerNotifier implements Runnable {
    public final LocationManagerCompat.j transport;
    public final List locations;

    public LocationListenerNotifier(LocationManagerCompat.j jVar, List list) {
        this.transport = jVar;
        this.locations = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocationManagerCompat.j transport = this.transport;
        List locations = this.locations;
        LocationManagerCompat.i registration = transport.a;
        // The registration is cleared once the listener has been removed
        if (registration == null) {
            return;
        }
        // The whole list goes to onLocationChanged in a single call, not one location at a time.
        registration.b.onLocationChanged(locations);
    }
}
