/*
 * Supplies an int on demand by narrowing the long from zzpf.zza to int and boxing it. Both static
 * instances behave the same, since the class has no instance fields.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;
import com.google.android.gms.internal.measurement.zzpf;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class MeasurementIntSupplier2 implements zzsl, MeasurementSupplier {
    public static final MeasurementIntSupplier2 firstInstance = new MeasurementIntSupplier2();
    public static final MeasurementIntSupplier2 secondInstance = new MeasurementIntSupplier2();

    @Override
    public Object zza() {
        List list = zzfy.a;
        return Integer.valueOf((int) zzpf.zza());
    }
}
