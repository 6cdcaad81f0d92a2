/*
 * Tracks a delay deadline for a runnable posted to a main-thread Handler. cancel clears the
 * deadline and pending flag, stamps a new start time and removes any queued run. extendDelay
 * pushes the deadline later while the threshold flag is set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class DelayedAction {
    /**
     * Relative deadline; cancel resets it to zero.
     */
    public long delayUntil;
    public final Handler handler;
    public boolean pending;
    public final Runnable runnable;
    public long startedAt;

    public DelayedAction(Runnable runnable) {
        this.runnable = runnable;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void cancel() {
        this.delayUntil = 0L;
        this.pending = false;
        this.startedAt = SystemClock.elapsedRealtime();
        this.handler.removeCallbacks(this.runnable);
    }

    public final void extendDelay(long delayInMillis, boolean hasReachedDelayThreshold) {
        boolean z = true;
        if (hasReachedDelayThreshold) {
            // only extends while within 30 seconds of the start time
            if (this.startedAt - delayInMillis >= 30000) {
                z = false;
            }
            if (z) {
                // The deadline only grows because Math.max keeps the larger value. Example:
                // startedAt 10000 and delay 5000 give 5000 + 30000 - 10000 = 25000.
                this.delayUntil = Math.max(this.delayUntil, (delayInMillis + 30000) - this.startedAt);
                this.pending = true;
            }
        }
    }
}
