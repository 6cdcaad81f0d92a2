/*
 * Singleton validity check that accepts an int exactly when zzuv.zzb maps it to a non-null value.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzuv;

public final class TransportEnumChecker implements zzbfj {
    public static final TransportEnumChecker INSTANCE = new TransportEnumChecker();

    @Override
    public final boolean zza(int i) {
        return zzuv.zzb(i) != null;
    }
}
