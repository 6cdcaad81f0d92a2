/*
 * Executor wrapper that runs each submitted task on the given executor inside a guard. The guard
 * logs any Exception the task throws instead of letting it propagate.
 */
package unnamed;

import com.google.android.datatransport.runtime.logging.Logging;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class LoggingExecutor implements Executor {
    public final Executor delegate;

    public static final class LoggingRunnable implements Runnable {
        public final Runnable delegate;

        public LoggingRunnable(Runnable runnable) {
            this.delegate = runnable;
        }

        @Override
        public final void run() {
            // Errors and other Throwables that are not Exceptions still escape to the delegate's
            // thread.
            try {
                this.delegate.run();
            } catch (Exception e) {
                Logging.e("Executor", "Background execution failure.", e);
            }
        }
    }

    public LoggingExecutor(ExecutorService executor) {
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Every task is wrapped anew, so the delegate only ever receives LoggingRunnable
        // instances.
        this.delegate.execute(new LoggingRunnable(runnable));
    }
}
