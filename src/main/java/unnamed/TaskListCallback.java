/*
 * Completes a Task from a list-or-status callback. zzb sets the received list as the task's
 * result, and zzc fails the task with an ApiException wrapping the Status.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzf;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class TaskListCallback extends zzf {
    public final TaskCompletionSource taskSource;

    public TaskListCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.internal.fido.zzf
    public final void zzb(List list) {
        // setResult throws if the task is already complete, whereas zzc's trySetException quietly
        // does nothing in that case.
        this.taskSource.setResult(list);
    }

    @Override // com.google.android.gms.internal.fido.zzf
    public final void zzc(Status status) {
        ApiException apiException = new ApiException(status);
        this.taskSource.trySetException(apiException);
    }
}
