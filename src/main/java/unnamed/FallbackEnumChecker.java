/*
 * zzbfj predicate with two shared instances; the type fixed at construction selects which lookup
 * decides whether an int is accepted.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzarf;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzzh;

public final class FallbackEnumChecker implements zzbfj {
    public final int type;
    public static final FallbackEnumChecker FIRST_CHECKER = new FallbackEnumChecker(0);
    public static final FallbackEnumChecker SECOND_CHECKER = new FallbackEnumChecker(1);

    public FallbackEnumChecker(int i) {
        this.type = i;
    }

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        // Type 0 consults zzarf.zzb; any other type, including 1, consults zzzh.zzb; either way a
        // non-null result means accepted.
        switch (this.type) {
            case 0:
                return zzarf.zzb(i) != null;
            default:
                return zzzh.zzb(i) != null;
        }
    }
}
