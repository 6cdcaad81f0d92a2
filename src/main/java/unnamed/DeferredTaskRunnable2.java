/*
 * Runnable that, when run, calls d() on the c field of the held zzbs.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbs;

public final class DeferredTaskRunnable2 implements Runnable {
    public final zzbs owner;

    public DeferredTaskRunnable2(zzbs owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.c.d();
    }
}
