/*
 * Forwards both zzad callbacks to the wrapped zzay: zza calls its zzd and zzb calls its a, with no
 * other work.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzad;
import com.google.android.gms.internal.cast.zzay;

public final class SessionCallbackAdapter implements zzad {
    public final zzay target;

    public SessionCallbackAdapter(zzay target) {
        this.target = target;
    }

    @Override // com.google.android.gms.internal.cast.zzad
    public final void zza() {
        this.target.zzd();
    }

    @Override // com.google.android.gms.internal.cast.zzad
    public final void zzb() {
        this.target.a();
    }
}
