/*
 * A single shared zzbfj whose zza accepts an int exactly when zzavy.zzb returns non-null for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzavy;
import com.google.android.gms.internal.gtm.zzbfj;

public final class EnumValueValidator2 implements zzbfj {
    public static final EnumValueValidator2 instance = new EnumValueValidator2();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzavy.zzb(i) != null;
    }
}
