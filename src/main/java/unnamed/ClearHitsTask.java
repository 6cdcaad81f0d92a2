/*
 * Runnable that empties the local hit store by deleting every row of its hits2 and properties
 * tables, logging through zzN and zzR. At the end it logs that device-service hits cannot be
 * cleared, but only when g.zze() returns true.
 */
package unnamed;

import android.database.sqlite.SQLiteException;

import com.google.android.gms.analytics.zzr;
import com.google.android.gms.internal.gtm.zzbs;

public final class ClearHitsTask implements Runnable {
    public final zzbs owner;

    public ClearHitsTask(zzbs zzbsVar) {
        this.owner = zzbsVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.gms.internal.gtm.f service = this.owner.c;
        LocalHitStore store = service.d;
        zzr.zzh();
        service.zzV();
        service.zzw();
        service.zzN("Delete all hits from local store");
        // Both deletes share one try, so a failure in the hits2 delete skips the properties delete
        // and service.d(), and is only logged.
        try {
            zzr.zzh();
            store.zzV();
            store.getDatabase().delete("hits2", null, null);
            zzr.zzh();
            store.zzV();
            store.getDatabase().delete("properties", null, null);
            service.d();
        }
        catch (SQLiteException e) {
            service.zzR("Failed to delete hits from store", e);
        }
        service.zzi();
        if(!service.g.zze()) {
            return;
        }
        service.zzN("Device service unavailable. Can\'t clear hits stored on the device service.");
    }
}
