/*
 * Reports whether an int code is known by returning true exactly when zzbab.zzb finds a non-null
 * value for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbab;
import com.google.android.gms.internal.gtm.zzbfj;

public final class ResponseCodeChecker implements zzbfj {
    /**
     * A single shared instance; the class holds no state.
     */
    public static final ResponseCodeChecker INSTANCE = new ResponseCodeChecker();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzbab.zzb(i) != null;
    }
}
