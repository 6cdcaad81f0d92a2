/*
 * Runnable that does one of two jobs, chosen by kind. Kind 0 runs a LaunchDarkly EventSource read
 * loop on the calling thread. Any other kind gives up on a FirebaseMessaging intent that is taking
 * too long and completes its waiting task. target must hold the type that the chosen branch casts
 * it to.
 */
package unnamed;

import android.util.Log;

import com.launchdarkly.eventsource.EventSource;
import com.launchdarkly.eventsource.ReadyState;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicLong;

public final class BackgroundRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public BackgroundRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                // Event stream loop, runs until interrupted or shut down
                EventSource eventSource = (EventSource) this.target;
                int bufferSize = EventSource.DEFAULT_READ_BUFFER_SIZE;
                AtomicLong atomicLong = new AtomicLong();
                try {
                    int i = 0;
                    // The loop ends when the thread is interrupted or eventSource.s.get() returns
                    // ReadyState.SHUTDOWN.
                    while (!Thread.currentThread().isInterrupted() && eventSource.s.get() != ReadyState.SHUTDOWN) {
                        // The first pass skips b so that d runs at once. Later passes feed the
                        // previous i and the counter's value into b, and b's return becomes the
                        // next i.
                        if (i == 0) {
                            i++;
                        } else {
                            i = eventSource.b(i, atomicLong.get());
                        }
                        eventSource.d(atomicLong);
                    }
                    return;
                } catch (RejectedExecutionException e) {
                    eventSource.u = null;
                    eventSource.a.debug("Rejected execution exception ignored: {}", (Object) e);
                    return;
                }
            default:
                // Service timeout: release the pending request
                AppServiceConnection.IntentRequest request = (AppServiceConnection.IntentRequest) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // trySetResult does nothing if the task has already completed, so a timeout that
                // arrives after normal completion has no effect.
                request.completion.trySetResult(null);
                return;
        }
    }
}
