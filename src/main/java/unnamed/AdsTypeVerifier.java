/*
 * Checks an integer by passing it to zzabm.zzb, and any non-null result counts as valid. The class
 * holds no state, so one shared INSTANCE serves every caller.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzabm;
import com.google.android.gms.internal.gtm.zzbfj;

public final class AdsTypeVerifier implements zzbfj {
    public static final AdsTypeVerifier INSTANCE = new AdsTypeVerifier();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzabm.zzb(i) != null;
    }
}
