/*
 * Serves as a shared int validity check. A number is accepted exactly when zzbuf.zzc returns a
 * non-null value for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbuf;

public final class EnumValidityChecker3 implements zzbfj {
    public static final EnumValidityChecker3 INSTANCE = new EnumValidityChecker3();

    @Override
    public final boolean zza(int i) {
        return zzbuf.zzc(i) != null;
    }
}
