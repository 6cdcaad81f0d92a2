/*
 * Supplies one of two measurement objects, picked by a variant fixed at construction. Variant 0
 * returns zzrk.zza() and any other value returns zzqm.zzc().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzqm;
import com.google.android.gms.internal.measurement.zzrk;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ProtoListFactory implements MeasurementSupplier {
    public static final ProtoListFactory FIRST_INSTANCE = new ProtoListFactory(0);
    public static final ProtoListFactory SECOND_INSTANCE = new ProtoListFactory(1);
    public final int variant;

    public ProtoListFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object zza() {
        switch (this.variant) {
            case 0:
                // Reading the static zzfy.a first makes sure that zzfy's class initialization has
                // run before the result is produced.
                List list = zzfy.a;
                return zzrk.zza();
            default:
                List list2 = zzfy.a;
                return zzqm.zzc();
        }
    }
}
