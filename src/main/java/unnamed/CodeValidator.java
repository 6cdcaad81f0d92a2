/*
 * Tells whether an integer code is known to one of two lookups, picked by kind. AUTH_CHECK (kind
 * 0) asks zzauc.zzb, and every other kind asks zzbum.zzc. A code is accepted when the lookup
 * returns non-null.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzauc;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbum;

public final class CodeValidator implements zzbfj {
    public static final CodeValidator AUTH_CHECK = new CodeValidator(0);
    public static final CodeValidator BUM_CHECK = new CodeValidator(1);

    public final int kind;

    public CodeValidator(final int kind) {
        this.kind = kind;
    }

    @Override
    public boolean zza(final int code) {
        switch (kind) {
            case 0 -> {
                return zzauc.zzb(code) != null;
            }
            // Covers kind 1, BUM_CHECK, and also any other kind value passed to the public
            // constructor.
            default -> {
                return zzbum.zzc(code) != null;
            }
        }
    }
}
