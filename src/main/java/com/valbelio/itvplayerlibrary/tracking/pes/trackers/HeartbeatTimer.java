/*
 * Contract for a periodic heartbeat: start wires in a callback and reporter, onInternalChange
 * re-checks player state, and release stops it.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.trackers;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;

public interface HeartbeatTimer {
    void start(PlayerWithAds.PlaybackReporter playbackReporter, Callback callback);
    void onInternalChange(PlayerWithAds.PlaybackReporter playbackReporter);
    void release();

    interface Callback {
        void sendHeartbeatEvent();
    }
}
