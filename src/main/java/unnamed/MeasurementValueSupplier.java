/*
 * Supplies a measurement value on request through a shared singleton, touching one static list
 * before returning its result.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class MeasurementValueSupplier implements ValueSupplier {
    public static final MeasurementValueSupplier instance = new MeasurementValueSupplier();

    @Override
    public final Object get() {
        // value is not used
        List list = zzfy.a;
        return zzpc.zzz();
    }
}
