/*
 * Bridges a callback that reports a status and a boolean to a Task. zzb hands both to TaskUtil,
 * which completes the source with the boolean when the status succeeded, or with an ApiException
 * built from the status otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api_phone.zzf;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusBooleanCallback extends zzf {
    public final TaskCompletionSource taskCompletionSource;

    public StatusBooleanCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, boolean z) {
        TaskUtil.setResultOrApiException(status, Boolean.valueOf(z), this.taskCompletionSource);
    }
}
