/*
 * Completes a TaskCompletionSource from a status and bundle by handing both, together with the
 * source, to StatusTaskResolver.complete on each zzb call.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzj;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionCallback extends zzj {
    public final TaskCompletionSource taskSource;

    public TaskCompletionCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void zzb(Status status, Bundle bundle) {
        StatusTaskResolver.complete(status, bundle, this.taskSource);
    }
}
