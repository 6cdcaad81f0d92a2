/*
 * zzbfj implementation whose behaviour is picked by a kind code, with three shared instances for
 * kinds 0, 1 and 2.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzakx;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbmj;
import com.google.android.gms.internal.gtm.zzun;

public final class MultiKindValueChecker implements zzbfj {
    public static final MultiKindValueChecker first = new MultiKindValueChecker(0);
    public static final MultiKindValueChecker second = new MultiKindValueChecker(1);
    public static final MultiKindValueChecker third = new MultiKindValueChecker(2);
    public final int kind;

    public MultiKindValueChecker(int i) {
        this.kind = i;
    }

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        // Kind 0 checks zzakx.zzb, kind 1 zzbmj.zzc, and any other kind falls to zzun.zzb; each
        // returns true only for a non-null lookup.
        switch (this.kind) {
            case 0:
                return zzakx.zzb(i) != null;
            case 1:
                return zzbmj.zzc(i) != null;
            default:
                return zzun.zzb(i) != null;
        }
    }
}
