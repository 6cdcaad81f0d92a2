package unnamed;

import com.google.android.gms.internal.gtm.zzatz;
import com.google.android.gms.internal.gtm.zzbfj;

/**
 * Singleton predicate that accepts an int only when zzatz.zzb returns a non-null value for it, and
 * rejects every other value.
 */
public final class ZatzValueChecker implements zzbfj {
    public static final ZatzValueChecker INSTANCE = new ZatzValueChecker();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzatz.zzb(i) != null;
    }
}
