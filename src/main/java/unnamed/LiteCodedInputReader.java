/*
 * Coded-input reader on zbcc that keeps three int counters. zzb returns and clears a pending
 * value, then folds remaining into accumulated, and keeps remaining at zero whenever the total is
 * positive.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbbw;
import com.google.android.gms.internal.gtm.zzbcc;
import com.google.android.gms.internal.gtm.zzbfs;

import java.io.IOException;

public final class LiteCodedInputReader extends zzbcc {
    public int remaining;
    public int accumulated;
    public int pendingValue;

    @Override
    public final int zza() {
        throw null;
    }

    // Returns the pending value, clearing it, and folds the remaining count into the accumulated one
    @Override
    public final int zzb(int tag) throws zzbfs {
        int value = this.pendingValue;
        // Clearing before the return means a second call with no new pending value returns 0.
        this.pendingValue = 0;
        // Example: remaining 3 and accumulated 2 give sum 5, so accumulated becomes 5 and
        // remaining 0. With remaining -4 and accumulated 1, the sum is -3, remaining keeps -3 and
        // accumulated resets to 0.
        int sum = remaining + accumulated;
        remaining = sum;
        if (sum > 0) {
            accumulated = sum;
            remaining = 0;
            return value;
        }
        // A zero or negative total leaves that total in remaining.
        accumulated = 0;
        return value;
    }

    @Override
    public final int zzc() throws IOException {
        throw null;
    }

    @Override
    public final zzbbw zzd() throws IOException {
        throw null;
    }

    @Override
    public final String zze() throws IOException {
        throw null;
    }

    @Override
    public final String zzf() throws IOException {
        throw null;
    }

    @Override
    public final void zzg(int tag) throws zzbfs {
        throw null;
    }

    @Override
    public final void zzh(int value) {
        throw null;
    }

    @Override
    public final boolean zzi() throws IOException {
        throw null;
    }

    @Override
    public final boolean zzj() throws IOException {
        throw null;
    }

    @Override
    public final boolean zzk(int tag) throws IOException {
        throw null;
    }

    public LiteCodedInputReader() {
        super(0);
    }
}
