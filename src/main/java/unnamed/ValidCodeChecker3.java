/*
 * Tests an integer code by passing it to zzael.zzb and treating any non-null result as valid.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzael;
import com.google.android.gms.internal.gtm.zzbfj;

public final class ValidCodeChecker3 implements zzbfj {
    public static final ValidCodeChecker3 INSTANCE = new ValidCodeChecker3();

    @Override
    public final boolean zza(int i) {
        return zzael.zzb(i) != null;
    }
}
