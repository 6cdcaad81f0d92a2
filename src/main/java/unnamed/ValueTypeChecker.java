/*
 * Stateless singleton check that accepts an int exactly when zzwb.zzb returns a non-null value for
 * it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzwb;

public final class ValueTypeChecker implements zzbfj {
    public static final ValueTypeChecker INSTANCE = new ValueTypeChecker();

    @Override
    public final boolean zza(int i) {
        return zzwb.zzb(i) != null;
    }
}
