/*
 * Implements zza's integer check in two variants selected by kind. Kind 0 accepts n when
 * zzarl.zzb(n) returns non-null, and every other kind accepts n when zzzl.zzb(n) does. The two
 * static instances cover kinds 0 and 1.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzarl;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzzl;

public final class StatusCodeValidator implements zzbfj {

    public static final StatusCodeValidator KIND_ZERO;
    public static final StatusCodeValidator KIND_ONE;

    public final int kind;

    public StatusCodeValidator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean zza(final int n) {
        // Kinds other than 0 take the default branch, so a validator built with kind 7 behaves
        // like KIND_ONE.
        switch (this.kind) {
            case 0: {
                return zzarl.zzb(n) != null;
            }
            default: {
                return zzzl.zzb(n) != null;
            }
        }
    }

    static {
        KIND_ZERO = new StatusCodeValidator(0);
        KIND_ONE = new StatusCodeValidator(1);
    }
}
