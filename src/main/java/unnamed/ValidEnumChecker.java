/*
 * Shared check that accepts an int only when zzasn.zzb returns a non-null value for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzasn;
import com.google.android.gms.internal.gtm.zzbfj;

public final class ValidEnumChecker implements zzbfj {
    public static final ValidEnumChecker INSTANCE = new ValidEnumChecker();

    public final boolean zza(int i) {
        return zzasn.zzb(i) != null;
    }
}
