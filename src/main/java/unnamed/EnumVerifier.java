/*
 * Checks whether an integer is a known value, with kind choosing the lookup. Kind 0 asks zzasq.zzb
 * and any other kind asks zzbse.zzc; a non-null result means the number is accepted. The two
 * shared instances cover both lookups.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzasq;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbse;

public final class EnumVerifier implements zzbfj {
    public static final EnumVerifier asqVerifier = new EnumVerifier(0);
    public static final EnumVerifier bseVerifier = new EnumVerifier(1);
    public final int kind;

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        switch (this.kind) {
            case 0:
                if (zzasq.zzb(i) != null) {
                    return true;
                }
                return false;
            default:
                if (zzbse.zzc(i) != null) {
                    return true;
                }
                return false;
        }
    }

    public EnumVerifier(int i) {
        this.kind = i;
    }
}
