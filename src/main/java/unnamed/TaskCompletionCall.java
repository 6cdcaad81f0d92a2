/*
 * Subclass of TaskCompletionBase built around a TaskCompletionSource, whose run method calls
 * execute on the given LocationUpdateStopper.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionCall extends TaskCompletionBase {
    public final LocationUpdateStopper callback;

    public TaskCompletionCall(TaskCompletionSource taskCompletionSource, LocationUpdateStopper callback) {
        super(taskCompletionSource);
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.execute();
    }
}
