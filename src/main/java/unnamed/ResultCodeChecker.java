/*
 * Implements zzbfj.zza as a non-null test on an int. Each of the three shared instances asks a
 * different static lookup: zzaog.zzb, zzbpu.zzc or zzwo.zzb.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaog;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbpu;
import com.google.android.gms.internal.gtm.zzwo;

public final class ResultCodeChecker implements zzbfj {
    public static final ResultCodeChecker firstChecker = new ResultCodeChecker(0);
    public static final ResultCodeChecker secondChecker = new ResultCodeChecker(1);
    public static final ResultCodeChecker thirdChecker = new ResultCodeChecker(2);
    public final int variant;

    public ResultCodeChecker(int variant) {
        this.variant = variant;
    }

    @Override // com.google.android.gms.internal.gtm.zzbfj
    public final boolean zza(int i) {
        // Any variant other than 0 or 1 falls through to zzwo, so thirdChecker and any other value
        // behave alike.
        switch (this.variant) {
            case 0:
                return zzaog.zzb(i) != null;
            case 1:
                return zzbpu.zzc(i) != null;
            default:
                return zzwo.zzb(i) != null;
        }
    }
}
