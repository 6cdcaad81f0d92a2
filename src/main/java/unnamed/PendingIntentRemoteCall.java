/*
 * Play services RemoteCall that sends a stored PendingIntent through zzG on a zzaz client,
 * wrapping the given TaskCompletionSource in a TaskStatusCallback.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentRemoteCall implements RemoteCall {
    public final PendingIntent pendingIntent;

    /**
     * client must be a zzaz and source a TaskCompletionSource, otherwise the casts throw
     * ClassCastException; a RemoteException from zzG propagates to the caller.
     */
    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object client, Object source) throws RemoteException {
        ((zzaz) client).zzG(this.pendingIntent, new TaskStatusCallback((TaskCompletionSource) source));
    }

    public PendingIntentRemoteCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
