package unnamed;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

/**
 * Runnable posted to an executor. It carries one status change to the transport's listener.
 */
public final class LocationStatusRunnable implements Runnable {
    public final LocationManagerCompat.f this$1;
    public final Executor val$finalExecutor;
    public final int val$status;

    public LocationStatusRunnable(LocationManagerCompat.f transport, Executor executor, int status) {
        this.this$1 = transport;
        this.val$finalExecutor = executor;
        // The status is captured when posted, so later changes cannot alter what this run
        // delivers.
        this.val$status = status;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocationManagerCompat.f transport = this.this$1;
        // Only deliver when the transport is still bound to the executor it was posted for
        if (transport.b == this.val$finalExecutor) {
            transport.a.onStatusChanged(this.val$status);
        }
    }
}
