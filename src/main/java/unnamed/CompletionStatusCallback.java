/*
 * Callback bridge: when zzb delivers a Status and a Bundle, it hands both, with the
 * TaskCompletionSource captured at construction, to StatusTaskResolver.resolve.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzn;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionStatusCallback extends zzn {
    /**
     * One source per callback, fixed at construction and used for every zzb delivery.
     */
    public final TaskCompletionSource taskCompletionSource;

    public CompletionStatusCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, Bundle bundle) {
        StatusTaskResolver.resolve(status, bundle, this.taskCompletionSource);
    }
}
