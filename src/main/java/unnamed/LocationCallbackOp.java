/*
 * Runs a location operation against the client, keyed to one LocationCallback. The callback
 * becomes a listener key tagged "LocationCallback", and the result comes back through a
 * StatusResultCallback2 that wraps this operation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.LocationCallback;

public final class LocationCallbackOp extends ApiCallOperation {
    /**
     * The same callback object gives the same listener key, which is how the operation is tied to
     * one listener.
     */
    public final LocationCallback callback;

    public LocationCallbackOp(GoogleApiClient client, LocationCallback callback) {
        super(client);
        this.callback = callback;
    }

    /**
     * The cast requires anyClient to be a zzaz, and any other type throws ClassCastException.
     * RemoteException from the call passes through unchanged.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzaz) anyClient).zzH(ListenerHolders.createListenerKey(this.callback, "LocationCallback"), new StatusResultCallback2(this));
        return;
    }
}
