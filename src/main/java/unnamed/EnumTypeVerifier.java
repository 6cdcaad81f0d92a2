/*
 * Checks whether an integer is a known value in one of two lookups, chosen by variant. Variant 0
 * asks zzadv.zzb and any other variant asks zzbdz.zzb. A non-null result means the value is valid.
 * The two shared instances cover both variants, so new instances are rarely needed.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzadv;
import com.google.android.gms.internal.gtm.zzbdz;
import com.google.android.gms.internal.gtm.zzbfj;

public final class EnumTypeVerifier implements zzbfj {
    public static final EnumTypeVerifier ADS_INSTANCE = new EnumTypeVerifier(0);
    public static final EnumTypeVerifier SECONDARY_INSTANCE = new EnumTypeVerifier(1);
    public final int variant;

    public EnumTypeVerifier(int i) {
        this.variant = i;
    }

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        switch (this.variant) {
            case 0:
                return zzadv.zzb(i) != null;
            default:
                return zzbdz.zzb(i) != null;
        }
    }
}
