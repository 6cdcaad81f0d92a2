/*
 * Predicate over int codes, in two shared instances. Type 0 accepts a code when zzauv.zzb returns
 * non-null for it, and any other type checks zzbvg.zzc instead.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzauv;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbvg;

public final class ServiceCheckPredicate implements zzbfj {
    /**
     * Because these instances are shared, callers never need to build a predicate per check.
     */
    public static final ServiceCheckPredicate firstEnumVerifier = new ServiceCheckPredicate(0);
    public static final ServiceCheckPredicate secondEnumVerifier = new ServiceCheckPredicate(1);
    public final int type;

    public ServiceCheckPredicate(int i) {
        this.type = i;
    }

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        switch (this.type) {
            case 0:
                return zzauv.zzb(i) != null;
            default:
                return zzbvg.zzc(i) != null;
        }
    }
}
