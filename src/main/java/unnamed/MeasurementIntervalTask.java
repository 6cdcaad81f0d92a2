/*
 * Reads a Long setting with a null argument and passes it to a method reached through the captured
 * owner.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzw;

public final  class MeasurementIntervalTask implements Runnable {

    public final zzw owner;

    public MeasurementIntervalTask(zzw owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.a.zzx().zzh((Long) zzfy.zzC.zzb(null));
    }
}
