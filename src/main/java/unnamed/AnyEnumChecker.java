/*
 * Singleton zzbfj predicate that accepts an int exactly when zzany.zzb returns a non-null value
 * for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzany;
import com.google.android.gms.internal.gtm.zzbfj;

public final class AnyEnumChecker implements zzbfj {
    public static final AnyEnumChecker INSTANCE = new AnyEnumChecker();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzany.zzb(i) != null;
    }
}
