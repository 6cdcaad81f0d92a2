/*
 * zzi subclass that completes a TaskCompletionSource from a Status via
 * TaskUtil.setResultOrApiException. A successful Status sets the result; any other Status fails
 * the task with an ApiException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api_phone.zzi;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusTaskCallback2 extends zzi {
    public final TaskCompletionSource taskSource;

    public StatusTaskCallback2(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status) {
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }
}
