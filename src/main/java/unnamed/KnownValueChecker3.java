/*
 * Shared stateless predicate that accepts an int exactly when zzamd.zzb returns a non-null value
 * for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzamd;
import com.google.android.gms.internal.gtm.zzbfj;

public final class KnownValueChecker3 implements zzbfj {
    public static final KnownValueChecker3 INSTANCE = new KnownValueChecker3();

    @Override
    public final boolean zza(int i) {
        return zzamd.zzb(i) != null;
    }
}
