/*
 * Checks whether an integer is a known value, with kind choosing the lookup. Kind 0 asks zzavh.zzb
 * and any other kind asks zzbwk.zzc; a non-null result accepts the number. The two shared
 * instances cover both cases.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzavh;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbwk;

public final class GtmEnumVerifier implements zzbfj {
    public static final GtmEnumVerifier zeroVerifier = new GtmEnumVerifier(0);
    public static final GtmEnumVerifier oneVerifier = new GtmEnumVerifier(1);
    public final int kind;

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        switch (this.kind) {
            case 0:
                if (zzavh.zzb(i) != null) {
                    return true;
                }
                return false;
            default:
                if (zzbwk.zzc(i) != null) {
                    return true;
                }
                return false;
        }
    }

    public GtmEnumVerifier(int i) {
        this.kind = i;
    }
}
