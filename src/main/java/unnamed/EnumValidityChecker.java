/*
 * Shared singleton check that accepts an int exactly when zzbst.zzc returns a non-null value for
 * it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbst;

public final class EnumValidityChecker implements zzbfj {
    public static final EnumValidityChecker INSTANCE = new EnumValidityChecker();

    @Override
    public final boolean zza(int i) {
        return zzbst.zzc(i) != null;
    }
}
