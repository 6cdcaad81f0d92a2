/*
 * RemoteCall that passes a PendingIntent to the zzaz client and then completes the task.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveLocationUpdatesCall implements RemoteCall {
    public final PendingIntent pendingIntent;

    public RemoveLocationUpdatesCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    /**
     * zzt runs first. If it throws RemoteException, the task result is not set here and the
     * exception leaves accept; on success, the task completes with a null result.
     */
    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ((zzaz) obj).zzt(this.pendingIntent);
        ((TaskCompletionSource) obj2).setResult(null);
    }
}
