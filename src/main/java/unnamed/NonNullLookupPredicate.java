/*
 * Predicate over int codes that is true when a lookup returns non-null. PRIMARY uses zzauj.zzb,
 * while SECONDARY and any other kind use zzbuv.zzc.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzauj;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbuv;

public final class NonNullLookupPredicate implements zzbfj {
    public static final NonNullLookupPredicate PRIMARY = new NonNullLookupPredicate(0);
    public static final NonNullLookupPredicate SECONDARY = new NonNullLookupPredicate(1);
    public final int kind;

    public NonNullLookupPredicate(int i) {
        this.kind = i;
    }

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        // A null lookup result makes zza return false for that code.
        switch (this.kind) {
            case 0:
                return zzauj.zzb(i) != null;
            default:
                return zzbuv.zzc(i) != null;
        }
    }
}
