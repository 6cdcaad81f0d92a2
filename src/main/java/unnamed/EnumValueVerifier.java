/*
 * Accepts an int only when zzaxa.zzb returns non-null for it. The verifier is stateless, so one
 * INSTANCE serves every caller.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaxa;
import com.google.android.gms.internal.gtm.zzbfj;

public final class EnumValueVerifier implements zzbfj {
    public static final EnumValueVerifier INSTANCE = new EnumValueVerifier();

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        return zzaxa.zzb(i) != null;
    }
}
