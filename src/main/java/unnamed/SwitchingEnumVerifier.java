/*
 * Enum verifier that checks an int against one of two lookups, chosen by kind, and accepts it when
 * that lookup returns a non-null value.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbke;
import com.google.android.gms.internal.gtm.zztv;

public final class SwitchingEnumVerifier implements zzbfj {

    public final int kind;

    public SwitchingEnumVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean zza(int value) {
        boolean bl;
        // Kind 0 uses zzbke.zzd; any other kind uses zztv.zzb.
        switch (kind) {
            case 0:
                bl = zzbke.zzd(value) != null;
                return bl;
            default:
                bl = zztv.zzb(value) != null;
                return bl;
        }
    }

    /**
     * Shared instances for the two kinds, 0 and 1.
     */
    public static final SwitchingEnumVerifier FIRST_INSTANCE = new SwitchingEnumVerifier(0);
    public static final SwitchingEnumVerifier SECOND_INSTANCE = new SwitchingEnumVerifier(1);
}
