/*
 * Performs a single remote call: it passes the enabled flag to the service's zzI method and then
 * completes the task with a null result. If zzI throws RemoteException, setResult is never reached
 * and the exception propagates to the caller.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SetProxyRetentionCall implements RemoteCall {
    public final boolean enabled;

    public SetProxyRetentionCall(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzaz service = (zzaz) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        service.zzI(enabled);
        taskCompletionSource.setResult(null);
    }
}
