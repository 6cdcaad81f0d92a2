package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.play_billing.zzbl;

/*
 * Clock based on the elapsed realtime since boot.
 */
public final class ElapsedRealtimeClock2 extends zzbl {

    /*
     * Returns the time elapsed since boot in nanoseconds
     */
    @Override
    public final long zza() {
        // Converts milliseconds to nanoseconds; for example, 1500 ms gives 1,500,000,000 ns.
        // Resolution stays at whole milliseconds.
        return SystemClock.elapsedRealtime() * 1000000;
    }
}
