/*
 * Callback that completes the captured task source from a Status and a PendingIntent.
 * TaskUtil.setResultOrApiException sets the PendingIntent as the result on a successful status.
 * Otherwise it fails the task with an ApiException built from the status.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentResultCallback extends zzl {
    public final TaskCompletionSource completionSource;

    public PendingIntentResultCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(status, pendingIntent, this.completionSource);
    }
}
