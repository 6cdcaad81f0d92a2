/*
 * Shared zzbfj whose zza reports true exactly when zzaho.zzb returns a non-null value for the
 * given int.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaho;
import com.google.android.gms.internal.gtm.zzbfj;

public final class KnownValueChecker2 implements zzbfj {
    public static final KnownValueChecker2 instance = new KnownValueChecker2();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzaho.zzb(i) != null;
    }
}
