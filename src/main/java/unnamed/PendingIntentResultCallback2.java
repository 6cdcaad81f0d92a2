/*
 * Bridges a callback into a Task. When zzb delivers a Status and a PendingIntent, TaskUtil
 * completes the captured source. On a successful status the result is the PendingIntent wrapped in
 * zzi; otherwise it is an ApiException built from the status.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentResultCallback2 extends zzq {
    public final TaskCompletionSource completionSource;

    public PendingIntentResultCallback2(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) throws RemoteException {
        TaskUtil.setResultOrApiException(status, new zzi(pendingIntent), this.completionSource);
    }
}
