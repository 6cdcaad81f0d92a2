/*
 * Stateless singleton check that accepts an int exactly when zzbki.zzc returns a non-null value
 * for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbki;

public final class EnumValidator implements zzbfj {
    public static final EnumValidator INSTANCE = new EnumValidator();

    @Override
    public final boolean zza(int i) {
        return zzbki.zzc(i) != null;
    }
}
