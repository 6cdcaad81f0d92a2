/*
 * Singleton check that accepts an int code exactly when zzbmx.zzc returns a non-null value for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbmx;

public final class CodeValidator2 implements zzbfj {
    public static final CodeValidator2 INSTANCE = new CodeValidator2();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzbmx.zzc(i) != null;
    }
}
