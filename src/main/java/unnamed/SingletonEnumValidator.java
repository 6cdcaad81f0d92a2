/*
 * A single shared zzbfj check that returns true when zzaus.zzb returns non-null for the given int.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaus;
import com.google.android.gms.internal.gtm.zzbfj;

public final class SingletonEnumValidator implements zzbfj {
    public static final SingletonEnumValidator INSTANCE = new SingletonEnumValidator();

    @Override
    public final boolean zza(int i) {
        return zzaus.zzb(i) != null;
    }
}
