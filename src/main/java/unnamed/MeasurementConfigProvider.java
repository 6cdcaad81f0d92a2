/*
 * Stateless provider whose zza returns zzrn.zzb() on every call. The fields instance and
 * secondaryInstance hold separate objects, but with no fields of their own they behave
 * identically.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;
import com.google.android.gms.internal.measurement.zzck;
import com.google.android.gms.internal.measurement.zzrn;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class MeasurementConfigProvider implements zzsl, zzck, ValueSupplier {
    public static final MeasurementConfigProvider instance = new MeasurementConfigProvider();
    public static final MeasurementConfigProvider secondaryInstance = new MeasurementConfigProvider();

    public Object zza() {
        List list = zzfy.a;
        return zzrn.zzb();
    }
}
