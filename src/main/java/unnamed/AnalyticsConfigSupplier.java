/*
 * Stateless supplier implementing both zzsl and ValueSupplier; with no fields, its two static
 * instances behave identically.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;
import com.google.android.gms.internal.measurement.zzrb;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class AnalyticsConfigSupplier implements zzsl, ValueSupplier {
    public static final AnalyticsConfigSupplier INSTANCE = new AnalyticsConfigSupplier();
    public static final AnalyticsConfigSupplier SECOND_INSTANCE = new AnalyticsConfigSupplier();

    @Override
    public Object zza() {
        List list = zzfy.a;
        // The result comes straight from zzrb.zzb with no caching here, so every call asks again.
        return zzrb.zzb();
    }
}
