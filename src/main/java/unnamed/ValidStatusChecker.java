/*
 * Validity test that accepts an int exactly when zzbrf.zzc returns a non-null value for it, used
 * through one shared instance.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbrf;

public final class ValidStatusChecker implements zzbfj {
    public static final ValidStatusChecker INSTANCE = new ValidStatusChecker();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzbrf.zzc(i) != null;
    }
}
