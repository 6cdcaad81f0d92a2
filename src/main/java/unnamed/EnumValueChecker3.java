/*
 * Stateless predicate, shared through INSTANCE, that accepts an int only when zzacc.zzb returns a
 * non-null value for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzacc;
import com.google.android.gms.internal.gtm.zzbfj;

public final class EnumValueChecker3 implements zzbfj {
    public static final EnumValueChecker3 INSTANCE = new EnumValueChecker3();

    @Override
    public final boolean zza(int i) {
        return zzacc.zzb(i) != null;
    }
}
