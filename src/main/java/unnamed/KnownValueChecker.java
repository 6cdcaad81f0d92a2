/*
 * zza is true exactly when zzbqw.zzc returns non-null for the given int. One shared instance
 * serves every caller.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbqw;

public final class KnownValueChecker implements zzbfj {
    public static final KnownValueChecker instance = new KnownValueChecker();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzbqw.zzc(i) != null;
    }
}
