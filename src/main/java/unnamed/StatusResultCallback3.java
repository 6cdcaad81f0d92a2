/*
 * Binder callback that completes a Play services task from a status. When onResult arrives,
 * TaskUtil sets the task's result if the status succeeded, and otherwise fails the task with an
 * ApiException built from the status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback3 extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public StatusResultCallback3(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.common.api.internal.IStatusCallback
    public final void onResult(Status status) throws RemoteException {
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }
}
