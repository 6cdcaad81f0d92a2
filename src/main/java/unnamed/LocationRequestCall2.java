/*
 * Serves two Play services callback roles with the same two captured objects, whose meaning
 * depends on which method runs. As a remote call, they are a geofencing request and its pending
 * intent, sent to the connected client with the task source wrapped to take the result. As a
 * cancel listener, they are the location client and the updates callback to remove.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRequestCall2 implements RemoteCall, OnTokenCanceledListener {
    public final Object first;
    public final Object second;

    public LocationRequestCall2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        // These casts fail with ClassCastException if the instance was built for the cancel role,
        // so each instance must be used in one role only.
        GeofencingRequest geofencingRequest = (GeofencingRequest) this.first;
        PendingIntent pendingIntent = (PendingIntent) this.second;
        ((zzaz) obj).zzv(geofencingRequest, pendingIntent, new TaskResultHolder((TaskCompletionSource) obj2));
    }

    /**
     * Runs when the cancellation token fires and removes the updates registered with the captured
     * callback.
     */
    @Override
    public void onCanceled() {
        ((FusedLocationProviderClient) this.first).removeLocationUpdates((LocationUpdatesCallback) this.second);
    }
}
