/*
 * Connects a Play services status callback to a Task. Each Status received is handed to
 * StatusTaskResolver.setResultOrException with a null result value and the captured
 * TaskCompletionSource.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusTaskCallback3 extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public StatusTaskCallback3(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        StatusTaskResolver.setResultOrException(status, null, this.taskSource);
    }
}
