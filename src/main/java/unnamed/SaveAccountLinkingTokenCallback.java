/*
 * Binder callback that completes a Task with the outcome of a save-account-linking-token call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.internal.auth_api.zbs;
import com.google.android.gms.tasks.TaskCompletionSource;

public final  class SaveAccountLinkingTokenCallback extends zbs {
    public final   TaskCompletionSource source;

    public SaveAccountLinkingTokenCallback(TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }

    @Override
    public final void zbb(Status status, SaveAccountLinkingTokenResult saveAccountLinkingTokenResult) throws RemoteException {
        // A successful status completes the task with the result. Any other status fails it with
        // the ApiException built from that status.
        boolean isSuccess = status.isSuccess();
        TaskCompletionSource taskCompletionSource = this.source;
        if (isSuccess) {
            // The task can complete only once, so a second delivery to this callback would throw
            // IllegalStateException.
            taskCompletionSource.setResult(saveAccountLinkingTokenResult);
        } else {
            taskCompletionSource.setException(ApiExceptionUtil.fromStatus(status));
        }
    }
}
