/*
 * A single shared predicate that accepts an int code exactly when zzald.zzb returns a non-null
 * result for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzald;
import com.google.android.gms.internal.gtm.zzbfj;

public final class ErrorCodeChecker implements zzbfj {
    public static final ErrorCodeChecker INSTANCE = new ErrorCodeChecker();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzald.zzb(i) != null;
    }
}
