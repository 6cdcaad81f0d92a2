/*
 * Presents an RxJava Disposable as a Future whose only real effect is cancellation. cancel
 * disposes the wrapped Disposable, isDone and isCancelled always report false, and both get
 * variants return null at once without waiting.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DisposableFuture implements Future<Object> {
    public final Disposable disposable;

    public DisposableFuture(Disposable d) {
        this.disposable = d;
    }

    @Override
    public final boolean isDone() {
        return false;
    }

    @Override
    public final boolean cancel(boolean mayInterruptRunning) {
        // Disposes whatever mayInterruptRunning is, yet still reports false.
        this.disposable.dispose();
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return null;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return null;
    }
}
