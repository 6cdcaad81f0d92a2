/*
 * Singleton check for a zzbfj validator that accepts an int only when zzafv.zzb maps it to a
 * non-null value.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzafv;
import com.google.android.gms.internal.gtm.zzbfj;

public final class GtmEnumValidator implements zzbfj {
    public static final GtmEnumValidator INSTANCE = new GtmEnumValidator();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzafv.zzb(i) != null;
    }
}
