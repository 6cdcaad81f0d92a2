/*
 * Builds media details for a request using the player's playback reporter.
 */
package com.valbelio.itvplayerlibrary.trackingbase;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;

public interface MediaInfoCreator {

    MediaInfo create(RequestInformation request, PlayerWithAds.PlaybackReporter playbackReporter);

}
