/*
 * Shared singleton supplier that, on each get call, reads zzpc.zzP, casts the result to int and
 * returns it boxed as Integer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class MeasurementIntSupplier implements MeasurementSupplier {
    public static final MeasurementIntSupplier INSTANCE = new MeasurementIntSupplier();

    @Override
    public final Object get() {
        List entries = zzfy.a;
        return Integer.valueOf((int) zzpc.zzP());
    }
}
