/*
 * Shared validity check for int codes that accepts a code exactly when zzwk.zzb returns a non-null
 * value for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzwk;

public final class ResponseCodeChecker2 implements zzbfj {
    public static final ResponseCodeChecker2 INSTANCE = new ResponseCodeChecker2();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzwk.zzb(i) != null;
    }
}
