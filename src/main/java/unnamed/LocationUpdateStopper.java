/*
 * CancellationCallback that stops fused location updates and then runs an optional follow-up
 * callback, so cancellation steps can be chained.
 */
package unnamed;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

public final class LocationUpdateStopper implements CancellationCallback {

    public final FusedLocationProviderClient client;

    public final BooleanHolder activeFlag;

    public final LocationCallback callback;

    public final CancellationCallback next;

    public LocationUpdateStopper(FusedLocationProviderClient client, BooleanHolder activeFlag, LocationCallback callback, CancellationCallback next) {
        this.client = client;
        this.activeFlag = activeFlag;
        this.callback = callback;
        this.next = next;
    }

    @Override
    public final void execute() {
        FusedLocationProviderClient client = this.client;
        BooleanHolder activeFlag = this.activeFlag;
        LocationCallback callback = this.callback;
        CancellationCallback next = this.next;
        // The shared flag is cleared first, so code that checks it sees updates as stopped before
        // removeLocationUpdates is even requested. The Task returned by that request is not
        // awaited.
        activeFlag.value = false;
        client.removeLocationUpdates(callback);
        // A null next ends the chain.
        if (next != null) {
            next.execute();
        }
    }
}
