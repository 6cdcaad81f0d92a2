/*
 * Tests whether an int maps to a non-null result under one of two lookups, chosen by kind, and
 * exposes that test through zzbfj.zza. Two shared instances are provided, one for each kind.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzatv;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbty;

public final class ValidityChecker implements zzbfj {

    public final int kind;

    public ValidityChecker(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean zza(int i) {
        switch (kind) {
            case 0:
                // Kind 0 uses zzatv.zzb.
                return zzatv.zzb(i) != null;
            default:
                // Any other kind, negatives included, uses zzbty.zzc.
                return zzbty.zzc(i) != null;
        }
    }

    public static final ValidityChecker zeroChecker = new ValidityChecker(0);
    public static final ValidityChecker oneChecker = new ValidityChecker(1);
}
