/*
 * Carries a PendingIntent into a Google Play services location call. Accept receives the client
 * and a TaskCompletionSource, wraps the source in a TaskResultCallback and passes it, with the
 * stored intent, to zzx.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRequestCall implements RemoteCall {
    public final PendingIntent pendingIntent;

    public LocationRequestCall(final PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(final Object clientArg, final Object sourceArg)
                    throws RemoteException {
        final zzaz service = ((zzaz) clientArg);
        // Both arguments arrive untyped, so a wrong client or source type fails here with
        // ClassCastException.
        final TaskCompletionSource tcs = ((TaskCompletionSource) sourceArg);
        final TaskResultCallback listener = new TaskResultCallback(tcs);
        final PendingIntent pendingIntent = this.pendingIntent;
        service.zzx(pendingIntent, listener);
    }
}
