/*
 * Validity test that accepts an int exactly when zzbnr.zzc returns a non-null value for it, used
 * through one shared instance.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbnr;

public final class ValidCodeChecker implements zzbfj {
    public static final ValidCodeChecker INSTANCE = new ValidCodeChecker();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzbnr.zzc(i) != null;
    }
}
