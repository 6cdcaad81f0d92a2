/*
 * A remote call that, when accepted with a zzaz client and a TaskCompletionSource, wraps the task
 * in a TaskStatusCallback. It passes the held listener's key and that callback to the client's
 * zzH.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FusedLocationRequestCall extends RemoteCall {

    public final ListenerHolder listenerHolder;

    /**
     * The FusedLocationProviderClient argument is not stored.
     */
    public FusedLocationRequestCall(FusedLocationProviderClient fusedLocationProviderClient, ListenerHolder listener) {
        this.listenerHolder = listener;
        // completed is set true here, so accept goes ahead for instances built by this
        // constructor.
        completed = true;
    }

    @Override
    public final void accept(Object api, Object taskSource) throws RemoteException {
        zzaz api2 = (zzaz) api;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) taskSource;
        if (completed) {
            TaskStatusCallback loc = new TaskStatusCallback(taskCompletionSource);
            try {
                ListenerHolder.ListenerKey listenerKey = listenerHolder.getListenerKey();
                // A null key skips the remote call, and the task is left unset by this method.
                if (listenerKey != null) {
                    api2.zzH(listenerKey, loc);
                }
            } catch (RuntimeException e) {
                taskCompletionSource.trySetException(e);
            }
        }
    }
}
