/*
 * Singleton predicate that accepts an int only when zzawu.zzb returns a non-null value for it, and
 * rejects every other value.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzawu;
import com.google.android.gms.internal.gtm.zzbfj;

public final class AwuValueChecker implements zzbfj {
    public static final AwuValueChecker INSTANCE = new AwuValueChecker();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzawu.zzb(i) != null;
    }
}
