/*
 * Shared predicate that accepts an int code exactly when zzaxs.zzb returns a non-null value for
 * it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaxs;
import com.google.android.gms.internal.gtm.zzbfj;

public final class ValueLookupPredicate implements zzbfj {
    public static final ValueLookupPredicate INSTANCE = new ValueLookupPredicate();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzaxs.zzb(i) != null;
    }
}
