/*
 * Remote call for a Google Play services client. When run, it passes the stored request id and
 * PendingIntent to the client's zzq method, then completes the task with a null result.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRemoteCall implements RemoteCall {
    public final long requestId;
    public final PendingIntent pendingIntent;

    public LocationRemoteCall(long requestId, PendingIntent pendingIntent) {
        this.requestId = requestId;
        this.pendingIntent = pendingIntent;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object client, Object taskSource) throws RemoteException {
        zzaz locationClient = (zzaz) client;
        TaskCompletionSource source = (TaskCompletionSource) taskSource;
        locationClient.zzq(this.requestId, this.pendingIntent);
        // The task is completed only after zzq returns. A RemoteException from zzq propagates out
        // of accept, and setResult is then skipped.
        source.setResult(null);
    }
}
