/*
 * Singleton MeasurementSupplier whose get returns whatever zzpc.zzU() yields, holding no state of
 * its own.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class DefaultListSupplier2 implements MeasurementSupplier {
    public static final DefaultListSupplier2 INSTANCE = new DefaultListSupplier2();

    @Override
    public final Object get() {
        List list = zzfy.a;
        return zzpc.zzU();
    }
}
