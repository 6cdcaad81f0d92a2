/*
 * Implements MeasurementSupplier by returning zzqp.zzd() after touching zzfy.a. Both static
 * instances hold no state and behave identically.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzqp;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class EmptyListProvider3 implements MeasurementSupplier {
    public static final EmptyListProvider3 INSTANCE = new EmptyListProvider3();
    public static final EmptyListProvider3 SECOND_INSTANCE = new EmptyListProvider3();

    @Override
    public Object provide() {
        // Reading the field makes sure zzfy is initialized
        List list = zzfy.a;
        return zzqp.zzd();
    }
}
