package com.valbelio.itvplayerlibrary.pes.trackers;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds.PlaybackReporter;

/**
 * Heartbeat timer called at regular intervals when the player is running.
 */
public interface HeartbeatTimer {

    /**
     * Start Heartbeat timer when playback is initialised
     *
     */
    void start(PlaybackReporter playbackReporter, Callback callback);

    /**
     * Called when the player internal changes to check whether heartbeat
     * should be running or not.
     */
    void onInternalChange(PlaybackReporter reporter);

    /**
     * Stop heartbeat and release internal timer on destroy.
     *
     */
    void release();


    /**
     * Called each time the interval elapses while the heartbeat is running. The receiver decides
     * which event to send.
     */
    interface Callback {

        void sendHeartbeatEvent();

    }

}
