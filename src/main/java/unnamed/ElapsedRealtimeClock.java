/*
 * Supplies zza as nanoseconds since boot, including deep sleep, from
 * SystemClock.elapsedRealtimeNanos.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.play_billing.zzbl;

public final class ElapsedRealtimeClock extends zzbl {
    @Override // com.google.android.gms.internal.play_billing.zzbl
    public final long zza() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
