/*
 * Packages an entry, a timestamp and a flag so that a later run makes two calls on the owner, in
 * this order: a with the entry, then e with the entry, the timestamp, a literal true and the
 * stored option.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzlj;

public final class DeferredMeasurementTask implements Runnable {
    public final zzjl entry;
    public final long timestamp;
    public final boolean option;
    public final zzlj owner;

    public DeferredMeasurementTask(zzlj owner, zzjl entry, long timestamp, boolean option) {
        this.entry = entry;
        this.timestamp = timestamp;
        this.option = option;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.a(this.entry);
        this.owner.e(this.entry, this.timestamp, true, this.option);
    }
}
