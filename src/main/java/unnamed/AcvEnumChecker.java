/*
 * Accepts an int exactly when zzacv.zzb finds a value for it; the shared INSTANCE serves every
 * caller.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzacv;
import com.google.android.gms.internal.gtm.zzbfj;

public final class AcvEnumChecker implements zzbfj {
    public static final AcvEnumChecker INSTANCE = new AcvEnumChecker();

    @Override
    public final boolean zza(int i) {
        return zzacv.zzb(i) != null;
    }
}
