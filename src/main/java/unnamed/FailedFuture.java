/*
 * A Future that is born already failed with a given LaunchDarkly exception. It reports itself done
 * and never cancelled. cancel has no effect. Both get overloads throw at once without waiting.
 */
package unnamed;

import com.launchdarkly.sdk.android.LaunchDarklyException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FailedFuture<T> implements Future<T> {
    public final LaunchDarklyException exception;

    public FailedFuture(LaunchDarklyException launchDarklyException) {
        this.exception = launchDarklyException;
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        // Always false. A completed future cannot be cancelled, and no state changes.
        return false;
    }

    @Override // java.util.concurrent.Future
    public final T get() throws ExecutionException {
        // Wraps the stored exception so callers see it through getCause, matching how a failed
        // task is reported.
        throw new ExecutionException(this.exception);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return false;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return true;
    }

    @Override // java.util.concurrent.Future
    public final T get(long j, TimeUnit timeUnit) throws ExecutionException {
        // The timeout is ignored because the result is already known.
        throw new ExecutionException(this.exception);
    }
}
