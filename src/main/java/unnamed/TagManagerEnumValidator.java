/*
 * Reports whether an int is recognised, returning true only when a single lookup gives a non-null
 * result.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaeu;
import com.google.android.gms.internal.gtm.zzbfj;

public final class TagManagerEnumValidator implements zzbfj {
    /**
     * One shared, stateless instance serves every caller.
     */
    public static final TagManagerEnumValidator instance = new TagManagerEnumValidator();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzaeu.zzb(i) != null;
    }
}
