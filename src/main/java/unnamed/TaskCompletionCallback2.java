/*
 * Completes a TaskCompletionSource from a status callback. TaskUtil sets a null result for a
 * success status and fails the task with an ApiException for any other status. Because it only
 * tries to set the outcome, a task that is already complete does not cause a throw.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionCallback2 extends zaa {
    public final TaskCompletionSource taskSource;

    public TaskCompletionCallback2(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.common.moduleinstall.internal.zaa
    public final void zab(Status status) {
        TaskUtil.trySetResultOrApiException(status, null, this.taskSource);
    }
}
