/*
 * Completes a task from a binder callback that delivers a string result. A non-null string fulfils
 * the task with that value, and null fails it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth.zzbd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskSuccessCallback extends zzbd {
    public final TaskCompletionSource callback;

    public TaskSuccessCallback(TaskCompletionSource callback) {
        this.callback = callback;
    }

    @Override
    public final void zzc(String result) throws RemoteException {
        // A null result maps to a failure status with code 3006 rather than success with a null
        // value.
        Status status = result != null ? Status.RESULT_SUCCESS : new Status(3006);
        // Sets the string as the task result on success, or an API exception built from the status
        // otherwise.
        TaskUtil.setResultOrApiException(status, result, this.callback);
    }
}
