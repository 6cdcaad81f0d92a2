/*
 * Checks whether an int is recognised by one of two lookups, choosing the lookup from the kind
 * fixed at construction; the two shared instances cover kinds 0 and 1.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzalx;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbno;

public final class EnumValidator3 implements zzbfj {
    public static final EnumValidator3 instanceZero = new EnumValidator3(0);
    public static final EnumValidator3 instanceOne = new EnumValidator3(1);
    public final int i;

    public EnumValidator3(int i) {
        this.i = i;
    }

    // The instance's kind picks which enum the value is checked against
    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        switch (this.i) {
            case 0:
                // A null lookup result means the number is unrecognised, so the check returns
                // false.
                return zzalx.zzb(i) != null;
            // Any kind other than 0 uses the second lookup.
            default:
                return zzbno.zzc(i) != null;
        }
    }
}
