/*
 * Singleton predicate that accepts an int exactly when zzaqw.zzb returns a non-null result for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaqw;
import com.google.android.gms.internal.gtm.zzbfj;

public final class ResultCodePredicate implements zzbfj {
    public static final ResultCodePredicate INSTANCE = new ResultCodePredicate();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzaqw.zzb(i) != null;
    }
}
