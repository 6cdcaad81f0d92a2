package unnamed;

import com.google.android.gms.internal.gtm.zzbdk;
import com.google.android.gms.internal.gtm.zzbfj;

/**
 * Enum validator that accepts an int only when zzbdk.zzb returns a non-null value for it. The
 * shared instance holds no state.
 */
public final class EnumValidator4 implements zzbfj {
    public static final EnumValidator4 instance = new EnumValidator4();

    @Override
    public final boolean zza(int i) {
        return zzbdk.zzb(i) != null;
    }
}
