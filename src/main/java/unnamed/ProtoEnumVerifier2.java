/*
 * Enum verifier that accepts an int exactly when zzsz.zzb returns a non-null value for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzsz;

public final class ProtoEnumVerifier2 implements zzbfj {
    public static final ProtoEnumVerifier2 INSTANCE = new ProtoEnumVerifier2();

    @Override
    public final boolean zza(int value) {
        boolean bl;
        bl = zzsz.zzb(value) != null;
        return bl;
    }
}
