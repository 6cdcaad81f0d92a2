/*
 * Singleton validity check that accepts an int exactly when zzst.zzb maps it to a non-null value.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzst;

public final class EnumValidityChecker2 implements zzbfj {
    public static final EnumValidityChecker2 INSTANCE = new EnumValidityChecker2();

    @Override
    public final boolean zza(int i) {
        return zzst.zzb(i) != null;
    }
}
