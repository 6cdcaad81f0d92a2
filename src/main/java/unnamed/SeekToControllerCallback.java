/*
 * Callback that, when run for a connected controller, seeks to a position fixed at construction.
 */
package unnamed;

import androidx.media3.session.MediaSession;

public final class SeekToControllerCallback implements androidx.media3.session.m.g {
    public final androidx.media3.session.m session;
    public final long positionMs;

    public SeekToControllerCallback(androidx.media3.session.m session, long positionMs) {
        this.session = session;
        this.positionMs = positionMs;
    }

    @Override
    public final void b(MediaSession.ControllerInfo controllerInfo) {
        // The controller info is ignored, and seekTo is called on session.f.p with positionMs
        // every time.
        this.session.f.p.seekTo(this.positionMs);
    }
}
