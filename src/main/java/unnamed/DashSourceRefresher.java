/*
 * Runnable that invokes d() on the captured DashMediaSource when it is run.
 */
package unnamed;

import androidx.media3.exoplayer.dash.DashMediaSource;

public final class DashSourceRefresher implements Runnable {
    public final DashMediaSource source;

    public DashSourceRefresher(DashMediaSource dashMediaSource) {
        this.source = dashMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String defaultMediaId = DashMediaSource.DEFAULT_MEDIA_ID;
        this.source.d();
    }
}
