/*
 * Implements zzib by returning the k field of the zzic given to the constructor; the field is read
 * anew on each zza call.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzgz;
import com.google.android.gms.internal.gtm.zzib;
import com.google.android.gms.internal.gtm.zzic;

public final class GtmSettingsAdapter implements zzib {
    public final zzic source;

    public GtmSettingsAdapter(zzic zzicVar) {
        this.source = zzicVar;
    }

    @Override // com.google.android.gms.internal.gtm.zzib
    public final zzgz zza() {
        return this.source.k;
    }
}
