/*
 * Int predicate that returns true when the lookup for its type yields non-null. PRIMARY looks the
 * value up through zzatk.zzb; SECONDARY, like any code other than 0, uses zzbtn.zzc.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzatk;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbtn;

public final class NonNullIntPredicate implements zzbfj {
    public static final NonNullIntPredicate PRIMARY = new NonNullIntPredicate(0);
    public static final NonNullIntPredicate SECONDARY = new NonNullIntPredicate(1);
    public final int type;

    public NonNullIntPredicate(int type) {
        this.type = type;
    }

    @Override
    public final boolean zza(int i) {
        switch (this.type) {
            case 0:
                return zzatk.zzb(i) != null;
            default:
                return zzbtn.zzc(i) != null;
        }
    }
}
