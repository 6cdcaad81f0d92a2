/*
 * Implements zzbfj's zza as a membership test on an int. Kind 0 asks zzaiq.zzb and any other kind
 * asks zztq.zzb, and a value counts as valid when that lookup returns non-null. The two shared
 * instances cover those two cases.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaiq;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zztq;

public final class EnumValidityCheck implements zzbfj {
    public static final EnumValidityCheck ZZ_INSTANCE_KIND_ZERO = new EnumValidityCheck(0);
    public static final EnumValidityCheck ZZ_INSTANCE_KIND_ONE = new EnumValidityCheck(1);
    public final int kind;

    public EnumValidityCheck(int i) {
        this.kind = i;
    }

    @Override
    public final boolean zza(int i) {
        switch (this.kind) {
            case 0:
                return zzaiq.zzb(i) != null;
            default:
                return zztq.zzb(i) != null;
        }
    }
}
