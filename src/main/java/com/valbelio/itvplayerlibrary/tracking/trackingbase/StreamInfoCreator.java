package com.valbelio.itvplayerlibrary.tracking.trackingbase;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;

/**
 * Builds the main content position, duration and bitrate from the current playback reporter.
 */
public interface StreamInfoCreator {

    /**
     * Creates a StreamInfo
     *
     * @return a StreamInfo
     */
    StreamInfo create(PlayerWithAds.PlaybackReporter reporter);
}
