/*
 * Operation run through a GoogleApiClient. doExecute casts the client to zzaz and calls zzG with
 * the stored PendingIntent and a StatusResultCallback2 built around this operation.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzaz;

public final class RemoveLocationUpdatesTask extends ApiCallOperation {
    public final PendingIntent pendingIntent;

    public RemoveLocationUpdatesTask(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // A client that is not a zzaz fails here with ClassCastException.
        zzaz locationClient = (zzaz) anyClient;
        StatusResultCallback2 statusResultCallback2 = new StatusResultCallback2(this);
        locationClient.zzG(this.pendingIntent, statusResultCallback2);
    }
}
