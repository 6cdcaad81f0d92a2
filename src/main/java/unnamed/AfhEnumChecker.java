/*
 * Accepts an int exactly when zzafh.zzb finds a value for it; the shared INSTANCE serves every
 * caller.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzafh;
import com.google.android.gms.internal.gtm.zzbfj;

public final class AfhEnumChecker implements zzbfj {
    public static final AfhEnumChecker INSTANCE = new AfhEnumChecker();

    @Override
    public final boolean zza(int i) {
        return zzafh.zzb(i) != null;
    }
}
