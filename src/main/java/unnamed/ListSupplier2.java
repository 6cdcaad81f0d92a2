/*
 * A single shared instance that, on each get, returns the value from a static call into the
 * measurement library.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ListSupplier2 implements MeasurementSupplier {
    public static final ListSupplier2 INSTANCE = new ListSupplier2();

    @Override
    public final Object get() {
        List list = zzfy.a;
        return zzpc.zzR();
    }
}
