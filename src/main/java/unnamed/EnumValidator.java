/*
 * Implements the zzbfj check with three shared instances. Each answers true when its class's
 * static method returns non-null for the given int.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaru;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbru;
import com.google.android.gms.internal.gtm.zzzp;

public final class EnumValidator implements zzbfj {
    public static final EnumValidator ZARU_VALIDATOR = new EnumValidator(0);
    public static final EnumValidator BRU_VALIDATOR = new EnumValidator(1);
    public static final EnumValidator ZZP_VALIDATOR = new EnumValidator(2);
    public final int kind;

    public EnumValidator(int i) {
        this.kind = i;
    }

    @Override
    public final boolean zza(int i) {
        switch (this.kind) {
            case 0:
                return zzaru.zzb(i) != null;
            case 1:
                return zzbru.zzc(i) != null;
            // Any kind other than 0 or 1, including 2, uses zzzp.
            default:
                return zzzp.zzb(i) != null;
        }
    }
}
