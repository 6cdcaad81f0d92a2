/*
 * Runs a blocking action once. If the action throws, it asks the owning Backoff to schedule
 * another attempt with a longer delay, until the configured attempt count is reached. A set stop
 * flag on the owner makes the run do nothing.
 */
package unnamed;

import com.amplitude.experiment.util.Backoff;
import com.amplitude.experiment.util.BackoffConfig;

import kotlin.jvm.functions.Function0;

/**
 * Backoff runnable to retry an action (blocking function) where the interval between retries increases
 */
public final class BackoffRunnable implements Runnable {

    public final Backoff owner;
    public final Function0 action;
    public final int attempt;
    public final long baseDelay;

    public BackoffRunnable(
            Backoff owner,
            Function0 action,
            int attempt,
            long baseDelay
    ) {
        this.owner = owner;
        this.action = action;
        this.attempt = attempt;
        this.baseDelay = baseDelay;
    }

    @Override
    public final void run() {
        // When owner.e is set, the action is skipped and no retry is scheduled.
        if (owner.e) {
            return;
        }

        try {
            this.action.invoke();
        } catch (Exception exception) {
            // When nextAttempt reaches getAttempts(), the exception is swallowed and no retry is
            // scheduled. For example, with 3 attempts, a failure on attempt 2 ends the retries
            // silently.
            int nextAttempt = this.attempt + 1;
            BackoffConfig config = owner.a;
            if (nextAttempt < config.getAttempts()) {
                // The delay grows by the scalar but is capped at the max. With scalar 2 and max
                // 5000, a baseDelay of 1000 gives 2000, and a baseDelay of 4000 gives 8000, which
                // is capped to 5000.
                long nextDelay = (long) Math.min(config.getScalar() * (float) baseDelay, config.getMax());
                owner.a(
                        nextAttempt,
                        nextDelay,
                        this.action
                );
            }
        }
    }
}
