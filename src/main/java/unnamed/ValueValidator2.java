/*
 * Stateless validator that accepts an int exactly when zzbah.zzb returns non-null for it. INSTANCE
 * is the shared instance.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbah;
import com.google.android.gms.internal.gtm.zzbfj;

public final class ValueValidator2 implements zzbfj {
    public static final ValueValidator2 INSTANCE = new ValueValidator2();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int n) {
        return zzbah.zzb(n) != null;
    }
}
