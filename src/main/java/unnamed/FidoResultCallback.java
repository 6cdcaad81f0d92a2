/*
 * Bridges a result callback to a Task. A boolean result completes the captured
 * TaskCompletionSource with that value, and a failure Status fails it with an ApiException that
 * wraps the status.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FidoResultCallback extends zzd {

    public final TaskCompletionSource taskSource;

    public FidoResultCallback(TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(boolean value) {
        // setResult throws if the task has already completed, whereas the failure path uses
        // trySetException, which does nothing in that case.
        this.taskSource.setResult(Boolean.valueOf(value));
    }

    @Override
    public final void zzc(Status status) {
        this.taskSource.trySetException(new ApiException(status));
    }
}
