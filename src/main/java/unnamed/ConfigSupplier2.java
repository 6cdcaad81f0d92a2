/*
 * Supplies the value of zzpc.zzat() through zza. The class has no state, so the ALTERNATE and
 * DEFAULT instances behave identically.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ConfigSupplier2 implements zzsl, ValueSupplier {
    public static final ConfigSupplier2 ALTERNATE = new ConfigSupplier2();
    public static final ConfigSupplier2 DEFAULT = new ConfigSupplier2();

    @Override
    public Object zza() {
        List list = zzfy.a;
        return zzpc.zzat();
    }
}
