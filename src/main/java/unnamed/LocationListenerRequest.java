/*
 * Location API request that, when executed against a client, registers work keyed by the stored
 * listener. It builds a listener key tagged "LocationListener" and hands it, with a status
 * callback bound to this request, to the client's zzF.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.LocationListener;

public final class LocationListenerRequest extends ApiCallOperation {
    public final LocationListener listener;

    public LocationListenerRequest(GoogleApiClient GoogleApiClient, LocationListener locationListener) {
        super(GoogleApiClient);
        this.listener = locationListener;
    }

    /**
     * The client passed in must be a zzaz, or the cast throws ClassCastException before anything
     * is sent.
     */
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzaz)anyClient).zzF(ListenerHolders.createListenerKey(this.listener, "LocationListener"), new StatusResultCallback2(this));
    }
}
