/*
 * Completes a Task when a module availability result arrives. taskSource is handed in at
 * construction and is later settled from the Status and response passed to zae.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleAvailabilityCallback extends zaa {
    public final TaskCompletionSource taskSource;

    public ModuleAvailabilityCallback(TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zae(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        // A successful status sets the response as the task result; any other status fails the
        // task with an ApiException.
        TaskUtil.trySetResultOrApiException(status, moduleAvailabilityResponse, this.taskSource);
    }
}
