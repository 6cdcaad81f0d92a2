/*
 * Binder callback that completes a task when a Status arrives. TaskUtil.trySetResultOrApiException
 * sets a null result on success and fails the task with an ApiException otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskCompletionSource;

    public StatusResultCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.common.api.internal.IStatusCallback
    public final void onResult(Status status) {
        // The try variants do nothing on a task that is already complete, so a second callback
        // does not throw.
        TaskUtil.trySetResultOrApiException(status, null, this.taskCompletionSource);
    }
}
