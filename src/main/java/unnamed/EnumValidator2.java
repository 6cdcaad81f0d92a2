/*
 * Treats an int as valid when zzaow.zzb returns a non-null result for it; the stateless INSTANCE
 * is shared by all callers.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaow;
import com.google.android.gms.internal.gtm.zzbfj;

public final class EnumValidator2 implements zzbfj {
    public static final EnumValidator2 INSTANCE = new EnumValidator2();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzaow.zzb(i) != null;
    }
}
