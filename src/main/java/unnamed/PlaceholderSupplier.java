/*
 * Implements the three GtmMessageInfo accessors with bodies that each throw a
 * NullPointerException, so none of them ever returns a value.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbgs;

public final class PlaceholderSupplier implements GtmMessageInfo {
    @Override
    public final zzbgs zza() {
        throw null;
    }

    @Override
    public final boolean zzb() {
        throw null;
    }

    @Override
    public final int zzc() {
        throw null;
    }
}
