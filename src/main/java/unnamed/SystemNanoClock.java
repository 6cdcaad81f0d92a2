/*
 * Backs zzbl's zza with System.nanoTime, a monotonic reading suited to measuring elapsed time.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbl;

public final class SystemNanoClock extends zzbl {
    @Override // com.google.android.gms.internal.play_billing.zzbl
    public final long zza() {
        return System.nanoTime();
    }
}
