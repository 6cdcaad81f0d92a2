/*
 * Stateless integer check shared through INSTANCE. zza accepts n exactly when zzaup.zzb(n) returns
 * a non-null value.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaup;
import com.google.android.gms.internal.gtm.zzbfj;

public final class ResponseCodeValidator implements zzbfj {
    public static final ResponseCodeValidator INSTANCE;

    @Override
    public final boolean zza(final int n) {
        return zzaup.zzb(n) != null;
    }

    static {
        INSTANCE = new ResponseCodeValidator();
    }
}
