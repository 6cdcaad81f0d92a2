/*
 * A periodic analytics maintenance task. It runs the store's cleanup calls and logs a SQLite
 * failure instead of propagating it. It then reschedules the task held in the store's j.
 */
package unnamed;

import android.database.sqlite.SQLiteException;

import com.google.android.gms.internal.gtm.zzbx;

public final class RecentHitsCleanupTask extends AnalyticsTask {
    public final com.google.android.gms.internal.gtm.f hitStore;

    public RecentHitsCleanupTask(com.google.android.gms.internal.gtm.f hitStore, zzbx config) {
        super(config);
        this.hitStore = hitStore;
    }

    @Override
    public final void onRun() {
        com.google.android.gms.internal.gtm.f hitStore = this.hitStore;
        try {
            // Delete stale hits
            hitStore.d.i();
            hitStore.d();
        } catch (SQLiteException exception) {
            // Catching here keeps the zzw call and the rescheduling below running even when the
            // database work fails.
            hitStore.zzR("Failed to delete stale hits", exception);
        }
        AnalyticsTask task = hitStore.j;
        hitStore.zzw();
        // Run again in 24 hours
        task.schedule(86400000L);
    }
}
