/*
 * Accepts an int only when zzawh.zzb maps it to a non-null result, and exposes that test through
 * zzbfj.zza. DEFAULT is a single shared instance.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzawh;
import com.google.android.gms.internal.gtm.zzbfj;

public final class AwhValidityChecker implements zzbfj {
    @Override
    public final boolean zza(int i) {
        return zzawh.zzb(i) != null;
    }

    public static final AwhValidityChecker DEFAULT = new AwhValidityChecker();
}
