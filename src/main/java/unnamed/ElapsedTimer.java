/*
 * Keeps a mark taken from the clock's elapsedRealtime and reports whether more than a given
 * interval has passed since that mark. markNow sets the mark, and hasElapsed compares the current
 * time against it.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

public final class ElapsedTimer {
    public final Clock clock;
    public long timestampMillis;

    public ElapsedTimer(Clock clock, long timestampMillis) {
        Preconditions.checkNotNull(clock);
        this.clock = clock;
        this.timestampMillis = timestampMillis;
    }

    public final void markNow() {
        this.timestampMillis = this.clock.elapsedRealtime();
    }

    public final boolean hasElapsed(long intervalMillis) {
        long j2 = this.timestampMillis;
        // A zero mark means nothing has been marked yet, which is the default left by the
        // one-argument constructor, so the first check returns true.
        if (j2 == 0) {
            return true;
        }
        // The comparison is strict. With a mark at 1000 and a current time of 1500, an interval of
        // 500 gives false and an interval of 499 gives true.
        return this.clock.elapsedRealtime() - j2 > intervalMillis;
    }

    public ElapsedTimer(Clock clock) {
        Preconditions.checkNotNull(clock);
        this.clock = clock;
    }
}
