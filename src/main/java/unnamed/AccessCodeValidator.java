/*
 * Implements zza's integer check in two variants chosen by kind. Kind 0 accepts n when
 * zzajz.zzb(n) returns non-null, and every other kind accepts n when zzub.zzb(n) does. The two
 * static instances cover kinds 0 and 1.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzajz;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzub;

public final class AccessCodeValidator implements zzbfj {

    public static final AccessCodeValidator KIND_ZERO;
    public static final AccessCodeValidator KIND_ONE;

    public final int kind;

    @Override
    public final boolean zza(final int n) {
        // Any kind other than 0 falls to the default branch, so a validator built with kind 5
        // behaves exactly like KIND_ONE.
        switch (this.kind) {
            case 0: {
                return zzajz.zzb(n) != null;
            }
            default: {
                return zzub.zzb(n) != null;
            }
        }
    }

    public AccessCodeValidator(final int kind) {
        this.kind = kind;
    }

    static {
        KIND_ZERO = new AccessCodeValidator(0);
        KIND_ONE = new AccessCodeValidator(1);
    }
}
