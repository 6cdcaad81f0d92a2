/*
 * Accepts an integer only when zzayd.zzb finds a value for it. The single shared INSTANCE holds no
 * state, so every caller can use it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzayd;
import com.google.android.gms.internal.gtm.zzbfj;

public final class GtmSingleEnumVerifier implements zzbfj {
    public static final GtmSingleEnumVerifier INSTANCE = new GtmSingleEnumVerifier();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        if (zzayd.zzb(i) != null) {
            return true;
        }
        return false;
    }
}
