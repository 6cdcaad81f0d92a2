/*
 * Provides one shared zzbfj validator that accepts an int only when zzabg.zzb returns a non-null
 * value for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzabg;
import com.google.android.gms.internal.gtm.zzbfj;

public final class EnumValueChecker implements zzbfj {
    public static final EnumValueChecker instance = new EnumValueChecker();

    @Override
    public final boolean zza(int i) {
        return zzabg.zzb(i) != null;
    }
}
