/*
 * Stateless singleton predicate: an int code is accepted exactly when zzabw.zzb returns a non-null
 * value for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzabw;
import com.google.android.gms.internal.gtm.zzbfj;

public final class EnumValueChecker2 implements zzbfj {
    public static final EnumValueChecker2 INSTANCE = new EnumValueChecker2();

    public EnumValueChecker2() {
    }

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzabw.zzb(i) != null;
    }
}
