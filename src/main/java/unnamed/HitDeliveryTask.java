/*
 * Runnable that moves a submitted zzh measurement through its processing steps. It first passes
 * the measurement to zze on its zza field, then notifies each listener on the dispatcher's b list.
 * After that, with thread and submission preconditions checked, it delivers the measurement to
 * each zzt returned by zzf, skipping any whose zzb Uri has already been seen.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.analytics.zzh;
import com.google.android.gms.analytics.zzr;
import com.google.android.gms.analytics.zzs;
import com.google.android.gms.analytics.zzt;
import com.google.android.gms.common.internal.Preconditions;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HitDeliveryTask
implements Runnable {
    public final zzr dispatcher;
    public final zzh measurement;

    public HitDeliveryTask(zzr dispatcher, zzh measurement) {
        this.dispatcher = dispatcher;
        this.measurement = measurement;
    }

    @Override
    public final void run() {
        zzh zzh2 = this.measurement;
        zzh2.a.zze(zzh2);
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // the loop neither affect it nor throw.
        for (zzs listener : (CopyOnWriteArrayList<zzs>) this.dispatcher.b) {
            listener.zza();
        }
        // Preconditions throws if this runs on the main thread or if zzm() reports the measurement
        // as not submitted.
        Preconditions.checkNotMainThread("deliver should be called from worker thread");
        Preconditions.checkArgument(zzh2.zzm(), "Measurement must be submitted");
        List list = zzh2.zzf();
        if (!list.isEmpty()) {
            // De-duplicates by Uri: when two entries share a Uri, only the first in list order
            // receives the measurement.
            HashSet set = new HashSet<>();
            for (zzt zzt2 : (List<zzt>) list) {
                Uri uri = zzt2.zzb();
                if (set.contains(uri)) continue;
                set.add(uri);
                zzt2.zze(zzh2);
            }
        }
    }
}
