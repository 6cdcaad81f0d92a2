/*
 * Reports an int as valid when zzsn.zzb returns a non-null value for it, and is exposed through
 * one shared instance.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzsn;

public final class EnumValueVerifier2 implements zzbfj {
    public static final EnumValueVerifier2 INSTANCE = new EnumValueVerifier2();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzsn.zzb(i) != null;
    }
}
