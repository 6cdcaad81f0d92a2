/*
 * Puts off building a zzk from the source's c field until call runs, so the field is read at call
 * time, not at construction.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzk;

import java.util.concurrent.Callable;

public final class MeasurementCallable2 implements Callable<zzk> {
    public final zzc source;

    public MeasurementCallable2(zzc source) {
        this.source = source;
    }

    @Override // java.util.concurrent.Callable
    public final zzk call() {
        return new zzk(this.source.c);
    }
}
