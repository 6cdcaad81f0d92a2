/*
 * Runnable that reads the owner's c field only when run, not when built, then calls r on it with
 * the stored event and that same object's l field.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbs;
import com.google.android.gms.internal.gtm.zzdb;

public final class ExecuteRunnable implements Runnable {
    public final zzbs owner;
    public final zzdb event;

    public ExecuteRunnable(zzbs owner, zzdb event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        com.google.android.gms.internal.gtm.f delegate = this.owner.c;
        delegate.r(this.event, delegate.l);
    }
}
