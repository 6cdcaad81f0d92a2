package com.valbelio.itvplayerlibrary.tracking.trackingbase;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;

/**
 * Interface to get the MediaInfo from RequestInformation
 */
public interface MediaInfoCreator {

    /**
     * Creates the MediaInfo
     *
     * @param requestInformation request Information
     * @param reporter reporter
     * @return a media info
     */
    MediaInfo create(RequestInformation requestInformation, PlayerWithAds.PlaybackReporter reporter);
}
