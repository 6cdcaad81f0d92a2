/*
 * Singleton check that accepts an int exactly when zzbdn.zzb returns a non-null value for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbdn;
import com.google.android.gms.internal.gtm.zzbfj;

public final class EnumValidator5 implements zzbfj {
    public static final EnumValidator5 INSTANCE = new EnumValidator5();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzbdn.zzb(i) != null;
    }
}
