/*
 * Compares the first two arguments as strings with String.compareTo and returns the difference as
 * a double in zzrb; for example, "b" against "a" gives 1.0.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzie;
import com.google.android.gms.internal.gtm.zzjw;
import com.google.android.gms.internal.gtm.zzjx;
import com.google.android.gms.internal.gtm.zzqz;
import com.google.android.gms.internal.gtm.zzrb;

public final class StringCompareFunction implements zzjw {
    @Override // com.google.android.gms.internal.gtm.zzjw
    public final zzqz zzd(zzie environment, zzqz... args) {
        // Fewer than two arguments throws ArrayIndexOutOfBoundsException; extra arguments are
        // ignored.
        String first = zzjx.zzd(args[0]);
        String second = zzjx.zzd(args[1]);
        return new zzrb(Double.valueOf(first.compareTo(second)).doubleValue());
    }
}
