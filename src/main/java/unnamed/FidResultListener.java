/*
 * Completes a task with the Firebase installation ID once a persisted installation entry reaches a
 * settled state, and tells its caller whether that happened.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class FidResultListener implements InstallationStatusChecker {
    public final TaskCompletionSource<String> taskSource;

    public FidResultListener(final TaskCompletionSource<String> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final boolean isRetryableError(final Exception exception) {
        // Every exception is reported as not retryable.
        return false;
    }

    @Override
    public final boolean isRegistrationComplete(final PersistedInstallationEntry entry) {
        final TaskCompletionSource<String> taskSource = this.taskSource;
        final boolean unregistered = entry.isUnregistered();
        boolean reached;
        // Settled means unregistered, registered or errored. Any other entry leaves the task open
        // and returns false. trySetResult does not throw on an already completed task, so a later
        // settled entry just returns true again.
        if (!unregistered && !entry.isRegistered() && !entry.isErrored()) {
            reached = false;
        } else {
            final String id = entry.getFirebaseInstallationId();
            taskSource.trySetResult(id);
            reached = true;
        }
        return reached;
    }
}
