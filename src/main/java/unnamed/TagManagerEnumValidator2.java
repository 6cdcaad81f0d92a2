/*
 * Accepts an int only when its lookup returns something non-null; any other number is rejected.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaid;
import com.google.android.gms.internal.gtm.zzbfj;

public final class TagManagerEnumValidator2 implements zzbfj {
    /**
     * Stateless, so a single shared instance suffices.
     */
    public static final TagManagerEnumValidator2 instance = new TagManagerEnumValidator2();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzaid.zzb(i) != null;
    }
}
