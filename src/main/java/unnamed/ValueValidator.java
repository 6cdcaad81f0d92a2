/*
 * Integer validator with two shared instances. Kind 0 accepts a value when zzaha.zzb returns
 * non-null for it, and any other kind applies the same test with zzsq.zzb.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaha;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzsq;

public final class ValueValidator implements zzbfj {
    public final int kind;
    /**
     * FIRST_VALIDATOR uses zzaha; SECOND_VALIDATOR, and any kind other than 0, uses zzsq.
     */
    public static final ValueValidator FIRST_VALIDATOR = new ValueValidator(0);
    public static final ValueValidator SECOND_VALIDATOR = new ValueValidator(1);

    public ValueValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean zza(int i) {
        switch (this.kind) {
            case 0:
                return zzaha.zzb(i) != null;
            default:
                return zzsq.zzb(i) != null;
        }
    }
}
