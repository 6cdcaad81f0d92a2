/*
 * Accepts an int exactly when zzaah.zzb finds a value for it; the shared INSTANCE serves every
 * caller.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaah;
import com.google.android.gms.internal.gtm.zzbfj;

public final class AahEnumChecker implements zzbfj {
    public static final AahEnumChecker INSTANCE = new AahEnumChecker();

    @Override
    public final boolean zza(int i) {
        return zzaah.zzb(i) != null;
    }
}
