/*
 * A pending location call that, once run on the connected client, passes the interval and pending
 * intent to the location client and marks itself successful.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaz;

public final class LocationUpdatesOperation2 extends LocationResultCall {
    public final long interval;
    public final PendingIntent pendingIntent;

    public LocationUpdatesOperation2(GoogleApiClient client, long interval, PendingIntent pendingIntent) {
        super(client);
        this.interval = interval;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        zzaz locationClient = (zzaz) client;
        locationClient.zzq(this.interval, this.pendingIntent);
        // Success is set only after the request call returns; a RemoteException thrown by that
        // call escapes doExecute without a result being set.
        setResult(Status.RESULT_SUCCESS);
    }
}
