/*
 * Completes a Play services task from a Status delivered through the status callback interface.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallback2 extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public TaskStatusCallback2(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.common.api.internal.IStatusCallback
    public final void onResult(Status status) {
        // A successful status sets the task's result. Any other status fails the task with an
        // ApiException built from that status.
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }
}
