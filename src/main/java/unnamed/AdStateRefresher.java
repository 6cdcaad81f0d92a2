/*
 * Pushes a new map of ad playback states into a ServerSideAdInsertionMediaSource and then
 * refreshes its source info. The map and timeline are captured at construction, and all the work
 * happens when the runnable is run. Each entry in the source's i map, and the entry held in n, is
 * matched to the map by its d key. A match overwrites that entry's e state. Then the whole map is
 * stored in o, and refreshSourceInfo is called with a c built from the map and timeline.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;

import com.google.common.collect.ImmutableMap;

public final class AdStateRefresher implements Runnable {
    public final ServerSideAdInsertionMediaSource mediaSource;
    /**
     * Ad playback states keyed by each entry's d value; entries with no key here keep their
     * current state.
     */
    public final ImmutableMap adPlaybackStates;
    public final Timeline timeline;

    public AdStateRefresher(ServerSideAdInsertionMediaSource serverSideAdInsertionMediaSource, ImmutableMap immutableMap, Timeline timeline) {
        this.mediaSource = serverSideAdInsertionMediaSource;
        this.adPlaybackStates = immutableMap;
        this.timeline = timeline;
    }

    @Override
    public final void run() {
        AdPlaybackState adPlaybackState;
        ServerSideAdInsertionMediaSource serverSideAdInsertionMediaSource = this.mediaSource;
        // Only entries whose d key is in the map change; a null lookup leaves e alone, so a
        // partial map updates just those entries.
        for (Object value : serverSideAdInsertionMediaSource.i.values()) {
            ServerSideAdInsertionMediaSource.d period = (ServerSideAdInsertionMediaSource.d) value;
            AdPlaybackState periodState = (AdPlaybackState) this.adPlaybackStates.get(period.d);
            if (periodState != null) {
                period.e = periodState;
            }
        }
        ServerSideAdInsertionMediaSource.d activePeriod = serverSideAdInsertionMediaSource.n;
        // n may be null, and it gets the same key lookup as the loop; if either is missing, n is
        // left untouched.
        if (activePeriod != null && (adPlaybackState = (AdPlaybackState) this.adPlaybackStates.get(activePeriod.d)) != null) {
            serverSideAdInsertionMediaSource.n.e = adPlaybackState;
        }
        serverSideAdInsertionMediaSource.o = this.adPlaybackStates;
        // Called last, so by the time source info is refreshed every matched entry and o already
        // hold the new states.
        serverSideAdInsertionMediaSource.refreshSourceInfo(new ServerSideAdInsertionMediaSource.c(this.adPlaybackStates, this.timeline));
    }
}
