/*
 * Queued location API call that, once run against the connected client, asks it to remove the
 * updates tied to the stored PendingIntent and then reports success.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaz;

public final class RemoveLocationUpdatesCall2 extends LocationResultCall {
    public final PendingIntent pendingIntent;

    public RemoveLocationUpdatesCall2(GoogleApiClient client, PendingIntent pendingIntent) {
        super(client);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzaz locationClient = (zzaz) anyClient;
        locationClient.zzt(this.pendingIntent);
        // Success is set only after zzt returns; a RemoteException from zzt leaves doExecute
        // before this line runs.
        setResult(Status.RESULT_SUCCESS);
    }
}
