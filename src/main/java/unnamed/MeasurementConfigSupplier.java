/*
 * Singleton supplier whose zza returns the result of zzpc.zzN(). It reads zzfy.a first, which
 * makes that class initialize before the call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.stats.zzd;

import java.util.List;

public final class MeasurementConfigSupplier implements zzd, MeasurementSupplier {
    public static final MeasurementConfigSupplier INSTANCE = new MeasurementConfigSupplier();

    @Override
    public Object zza() {
        List list = zzfy.a;
        return zzpc.zzN();
    }

}
