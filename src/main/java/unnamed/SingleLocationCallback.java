/*
 * Completes a TaskCompletionSource with the last location from the first result it gets, then
 * unregisters itself from the fused location client. Availability changes are ignored, so the
 * source completes only from a location result.
 */
package unnamed;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SingleLocationCallback extends LocationCallback {
    public final FusedLocationProviderClient client;
    public final TaskCompletionSource resultSource;

    public SingleLocationCallback(FusedLocationProviderClient fusedLocationProviderClient, TaskCompletionSource taskCompletionSource) {
        this.client = fusedLocationProviderClient;
        this.resultSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
    }

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        // Takes one fix and then stops listening
        this.resultSource.trySetResult(locationResult.getLastLocation());
        // Removal comes after trySetResult. Because trySetResult just returns false once the
        // source is complete, a later result that arrives before removal takes effect is dropped.
        this.client.removeLocationUpdates(this);
    }
}
