/*
 * Checks whether an int code is known to one of two lookups. PRIMARY uses zzaks.zzb, while
 * SECONDARY and any other caseId use zzuk.zzb; a code is accepted exactly when the lookup returns
 * a non-null value.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaks;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzuk;

public final class ValidCodeChecker2 implements zzbfj {
    public static final ValidCodeChecker2 PRIMARY = new ValidCodeChecker2(0);
    public static final ValidCodeChecker2 SECONDARY = new ValidCodeChecker2(1);
    public final int caseId;

    public ValidCodeChecker2(int caseId) {
        this.caseId = caseId;
    }

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        switch (this.caseId) {
            case 0:
                return zzaks.zzb(i) != null;
            default:
                return zzuk.zzb(i) != null;
        }
    }
}
