/*
 * Builds stream details from the player's playback reporter.
 */
package com.valbelio.itvplayerlibrary.trackingbase;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;

public interface StreamInfoCreator {

    StreamInfo create(PlayerWithAds.PlaybackReporter playbackReporter);

}
