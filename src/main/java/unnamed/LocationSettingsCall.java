/*
 * Remote call that sends a stored location settings request to the client. It wraps the task
 * completion source it receives in a result holder that goes along with the request.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationSettingsCall implements RemoteCall {
    public final LocationSettingsRequest request;

    public LocationSettingsCall(LocationSettingsRequest locationSettingsRequest) {
        this.request = locationSettingsRequest;
    }

    /**
     * obj must be the client and obj2 the TaskCompletionSource, otherwise the casts throw
     * ClassCastException. The third argument to zzL is always null here.
     */
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzaz client = (zzaz) obj;
        LocationSettingsResultHolder resultHolder = new LocationSettingsResultHolder((TaskCompletionSource) obj2);
        client.zzL(this.request, resultHolder, null);
    }
}
