/*
 * Runnable that, when run, sets field h of the given zzmb owner to null.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzmb;

public final class ClearPendingRunnable implements Runnable {
    public final zzmb owner;

    public ClearPendingRunnable(zzmb owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.h = null;
    }
}
