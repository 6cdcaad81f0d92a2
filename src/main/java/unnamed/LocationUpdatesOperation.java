/*
 * Google Play services API call that asks for location updates. When run against the connected
 * location client, it wraps the LocationRequest, pairs the LocationCallback with the given Looper
 * inside a listener holder, and hands both over with a result callback tied to this operation.
 * That result callback reports the status of the call.
 */
package unnamed;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbj;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesOperation extends ApiCallOperation {
    public final LocationRequest request;
    public final LocationCallback callback;
    public final Looper looper;

    public LocationUpdatesOperation(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationCallback locationCallback, Looper looper) {
        super(googleApiClient);
        this.request = locationRequest;
        this.callback = locationCallback;
        this.looper = looper;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzaz locationClient = (zzaz) anyClient;
        // The result holder wraps this operation so the request's outcome is reported back through
        // ApiCallOperation.
        StatusResultCallback2 resultHolder = new StatusResultCallback2(this);
        zzba internalRequest = zzba.zza(null, this.request);
        Looper looper = this.looper;
        // The listener holder is created with the tag "LocationCallback" and the looper passed at
        // construction, so callback delivery is bound to that looper.
        locationClient.zzB(internalRequest, ListenerHolders.createListenerHolder(this.callback, zzbj.zza(looper), "LocationCallback"), resultHolder);
    }
}
