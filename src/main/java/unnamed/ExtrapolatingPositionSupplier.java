/*
 * Supplies a playback position that keeps moving without updates. It advances a fixed base
 * position by the time elapsed since a recorded realtime, scaled by the playback speed.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.SimpleBasePlayer;

public final class ExtrapolatingPositionSupplier implements SimpleBasePlayer.PositionSupplier {
    public final long basePosition;
    public final long startRealtime;
    public final float speed;

    public ExtrapolatingPositionSupplier(long basePosition, long startRealtime, float speed) {
        this.basePosition = basePosition;
        this.startRealtime = startRealtime;
        this.speed = speed;
    }

    @Override
    // androidx.media3.common.SimpleBasePlayer.PositionSupplier
    public final long get() {
        // Example: a base of 1000, 2000 ms elapsed and a speed of 1.5 give 1000 + 3000 = 4000. The
        // cast to long truncates any fraction.
        return this.basePosition + ((long) ((SystemClock.elapsedRealtime() - this.startRealtime) * this.speed));
    }
}
