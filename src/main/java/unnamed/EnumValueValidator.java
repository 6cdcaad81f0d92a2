package unnamed;

import com.google.android.gms.internal.gtm.zzaxn;
import com.google.android.gms.internal.gtm.zzbfj;

public final class EnumValueValidator implements zzbfj {
    public static final EnumValueValidator INSTANCE = new EnumValueValidator();

    @Override
    public final boolean zza(int i) {
        // A value is valid only when zzaxn.zzb returns a non-null entry for it.
        return zzaxn.zzb(i) != null;
    }
}
