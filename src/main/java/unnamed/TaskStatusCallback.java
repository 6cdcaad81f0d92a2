/*
 * Bridges a binder callback to a Task: when zbb delivers a status and pending intent, TaskUtil
 * completes the stored source, either with a result or with an ApiException.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zbq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallback extends zbq {
    /**
     * Supplied by the caller that waits on its task; this class only completes it.
     */
    public final TaskCompletionSource completionSource;

    public TaskStatusCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zbb(Status status, PendingIntent pendingIntent) throws RemoteException {
        TaskUtil.setResultOrApiException(status, pendingIntent, this.completionSource);
    }
}
