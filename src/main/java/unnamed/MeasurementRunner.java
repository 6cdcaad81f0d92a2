/*
 * Subclass of u built on a zzic host; zzg forwards to zzg of the object returned by zzu.zzaW().
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzic;

public class MeasurementRunner extends com.google.android.gms.measurement.internal.u {
    public MeasurementRunner(zzic host) {
        super(host);
        // The host is checked for null only after the superclass constructor has already received
        // it.
        Preconditions.checkNotNull(host);
    }

    @Override
    public final void zzg() {
        this.zzu.zzaW().zzg();
    }
}
