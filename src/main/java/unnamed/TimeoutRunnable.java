/*
 * Runs when the owner future's timeout elapses. If the input future has already finished, its
 * outcome is passed on through zzj. Otherwise the owner fails with a TimeoutException2 describing
 * the input, and the input is cancelled. Clearing owner on the first run makes every later run do
 * nothing.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzcz;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public final class TimeoutRunnable implements Runnable {
    public TimeoutFuture owner;

    @Override // java.lang.Runnable
    public final void run() {
        zzcz future;
        TimeoutFuture timeoutFuture = this.owner;
        // Nothing happens if the owner was already detached or no longer holds an input.
        if (timeoutFuture != null && (future = timeoutFuture.inputFuture) != null) {
            this.owner = null;
            if (future.isDone()) {
                timeoutFuture.zzj(future);
                return;
            }
            try {
                Delayed delayed = timeoutFuture.timer;
                timeoutFuture.timer = null;
                String str = "Timed out";
                String message;
                try {
                    if (delayed != null) {
                        long millis = Math.abs(delayed.getDelay(TimeUnit.MILLISECONDS));
                        // Lateness is reported only above 10 ms. abs is used because an overdue
                        // timer reports a negative delay: -25 ms becomes "delayed by 25 ms".
                        if (millis > 10) {
                            str = "Timed out (timeout delayed by " + millis + " ms after scheduled time)";
                        }
                    }
                    message = str + ": " + future.toString();
                } catch (Throwable th) {
                    // Still fail the future with the short message if describing the input fails.
                    timeoutFuture.zzi(new TimeoutException2(str));
                    throw th;
                }
                timeoutFuture.zzi(new TimeoutException2(message));
            } finally {
                // The cancel in the finally block interrupts the input on both the normal path and
                // the rethrow path.
                future.cancel(true);
            }
        }
    }
}
