/*
 * Bridges a module-install callback to a Task: when zad delivers a status and a response, the
 * stored TaskCompletionSource is completed from them.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallCallback extends zaa {
    public final TaskCompletionSource<ModuleInstallResponse> taskSource;

    public ModuleInstallCallback(TaskCompletionSource<ModuleInstallResponse> taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zad(Status status, ModuleInstallResponse moduleInstallResponse) {
        // On a successful status the source gets the response as its result; any other status
        // fails the task with an API exception built from that status.
        TaskUtil.trySetResultOrApiException(status, moduleInstallResponse, this.taskSource);
    }
}
