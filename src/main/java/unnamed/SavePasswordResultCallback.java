/*
 * Turns the status and result delivered to zbb into the outcome of a TaskCompletionSource, so the
 * task behind it completes when this callback fires.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zbu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SavePasswordResultCallback extends zbu {
    public final TaskCompletionSource<SavePasswordResult> taskSource;

    public SavePasswordResultCallback(TaskCompletionSource<SavePasswordResult> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void zbb(Status status, SavePasswordResult result) throws RemoteException {
        // TaskUtil sets the result on the task when the status is successful, and otherwise fails
        // the task with an ApiException built from the status.
        TaskUtil.setResultOrApiException(status, result, taskSource);
    }
}
