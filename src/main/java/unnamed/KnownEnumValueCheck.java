/*
 * Reports whether an integer is a recognised value by checking that zzabs.zzb returns non-null for
 * it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzabs;
import com.google.android.gms.internal.gtm.zzbfj;

public final class KnownEnumValueCheck implements zzbfj {

    public static final KnownEnumValueCheck instance = new KnownEnumValueCheck();

    @Override
    public final boolean zza(int i) {
        return zzabs.zzb(i) != null;
    }
}
