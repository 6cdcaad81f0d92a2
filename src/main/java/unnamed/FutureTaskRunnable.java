/*
 * Runnable that runs a Callable and resolves the completer's future with the outcome: the returned
 * value on success, or the thrown Exception through setException.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Callable;

public final class FutureTaskRunnable implements Runnable {
    public final Callable callable;
    public final FutureCompleter completer;

    public FutureTaskRunnable(Callable callable, FutureCompleter futureCompleter) {
        this.callable = callable;
        this.completer = futureCompleter;
    }

    @Override
    public final void run() {
        Callable callable = this.callable;
        AbstractResolvableFuture abstractResolvableFuture = this.completer.future;
        try {
            abstractResolvableFuture.set(callable.call());
        } catch (Exception e) {
            abstractResolvableFuture.setException(e);
        }
    }
}
