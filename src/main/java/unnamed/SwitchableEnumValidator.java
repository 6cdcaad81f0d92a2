/*
 * Provides two shared zzbfj validators that accept an int when a lookup returns non-null for it.
 * Kind 0 checks zzade.zzb, and any other kind checks zzbdt.zzb.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzade;
import com.google.android.gms.internal.gtm.zzbdt;
import com.google.android.gms.internal.gtm.zzbfj;

public final class SwitchableEnumValidator implements zzbfj {
    public final int kind;

    public static final SwitchableEnumValidator firstValidator = new SwitchableEnumValidator(0);
    public static final SwitchableEnumValidator secondValidator = new SwitchableEnumValidator(1);

    public SwitchableEnumValidator(int i) {
        this.kind = i;
    }

    @Override
    public final boolean zza(int i) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return zzade.zzb(i) != null;
            // This branch covers kind 1 and any other value passed to the public constructor.
            default:
                return zzbdt.zzb(i) != null;
        }
    }
}
