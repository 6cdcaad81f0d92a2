/*
 * Completes the held TaskCompletionSource when zac delivers a module install status and response.
 * A successful status sets the response as the task result. Any other status fails the task with
 * an ApiException, and the try form leaves a task that is already complete as it is.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallResultCallback extends zaa {
    public final TaskCompletionSource taskCompletionSource;

    public ModuleInstallResultCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void zac(Status status, ModuleInstallIntentResponse moduleInstallIntentResponse) {
        TaskUtil.trySetResultOrApiException(status, moduleInstallIntentResponse, this.taskCompletionSource);
    }
}
