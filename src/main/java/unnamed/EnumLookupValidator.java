/*
 * A single shared zzbfj whose zza accepts an int exactly when zzayo.zzb returns non-null for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzayo;
import com.google.android.gms.internal.gtm.zzbfj;

public final class EnumLookupValidator implements zzbfj {
    public static final EnumLookupValidator instance = new EnumLookupValidator();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzayo.zzb(i) != null;
    }
}
