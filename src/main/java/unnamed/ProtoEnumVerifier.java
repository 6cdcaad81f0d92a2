/*
 * Enum-number check with two shared instances. Kind 0 accepts a number only if zzave.zzb returns
 * non-null for it. Any other kind uses zzbwf.zzc the same way.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzave;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbwf;

public final class ProtoEnumVerifier implements zzbfj {
    /**
     * Kind 1, like any non-zero kind, takes the zzbwf branch.
     */
    public static final ProtoEnumVerifier ALTERNATE_VERIFIER = new ProtoEnumVerifier(1);
    public static final ProtoEnumVerifier DEFAULT_VERIFIER = new ProtoEnumVerifier(0);
    public final int kind;

    public ProtoEnumVerifier(int kind) {
        this.kind = kind;
    }

    public final boolean zza(int i) {
        switch (this.kind) {
            case 0:
                return zzave.zzb(i) != null;
            default:
                return zzbwf.zzc(i) != null;
        }
    }
}
