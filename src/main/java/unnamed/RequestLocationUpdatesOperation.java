/*
 * Starts location updates through a client passed in later. The request and listener are fixed at
 * construction. When the operation runs, doExecute casts the client to zzaz, wraps the listener
 * with a looper, and hands both, plus a status callback bound to this operation, to zzC.
 */
package unnamed;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzbj;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

public final class RequestLocationUpdatesOperation extends ApiCallOperation {
    public final LocationRequest request;
    public final LocationListener listener;

    public RequestLocationUpdatesOperation(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationListener locationListener) {
        super(googleApiClient);
        this.request = locationRequest;
        this.listener = locationListener;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzaz locationClient = (zzaz) anyClient;
        // The callback is given this operation, so the outcome of the zzC call is reported against
        // it.
        StatusResultCallback2 callback = new StatusResultCallback2(this);
        Looper looper = zzbj.zzb();
        // The holder ties the listener to the looper from zzbj.zzb(), so location updates are
        // delivered on that looper's thread.
        locationClient.zzC(this.request, ListenerHolders.createListenerHolder(this.listener, looper, "LocationListener"), callback);
    }
}
