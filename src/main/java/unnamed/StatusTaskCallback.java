/*
 * Completes a TaskCompletionSource from a Status. Status code 6 fails the task with an
 * ApiException through trySetException, which does not throw if the task is already complete.
 * Every other code goes to setResultOrApiException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusTaskCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public StatusTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    public final void onResult(Status status) {
        // Code 6 is checked first, so it never reaches setResultOrApiException.
        if (status.getStatusCode() == 6) {
            this.taskSource.trySetException(ApiExceptionUtil.fromStatus(status));
            return;
        }
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }
}
