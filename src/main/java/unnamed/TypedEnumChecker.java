/*
 * zzbfj predicate with two shared instances; the type fixed at construction picks which lookup
 * decides whether an int is accepted.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzajp;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbll;

public final class TypedEnumChecker implements zzbfj {
    public final int type;
    public static final TypedEnumChecker FIRST_CHECKER = new TypedEnumChecker(0);
    public static final TypedEnumChecker SECOND_CHECKER = new TypedEnumChecker(1);

    public TypedEnumChecker(int i) {
        this.type = i;
    }

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        // Type 0 accepts i when zzajp.zzb(i) is non-null; any other type, including 1, uses
        // zzbll.zzc instead.
        switch (this.type) {
            case 0:
                return zzajp.zzb(i) != null;
            default:
                return zzbll.zzc(i) != null;
        }
    }
}
