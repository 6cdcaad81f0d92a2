/*
 * Factory that returns a new MediaInfoImpl over the given request information and playback
 * reporter on each call; the result reads both sources whenever asked instead of copying their
 * values.
 */
package com.valbelio.itvplayerlibrary.tracking.streamsense;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfoCreator;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.RequestInformation;

public class MediaInfoCreatorImpl implements MediaInfoCreator {

    @Override
    public MediaInfo create(RequestInformation requestInformation, PlayerWithAds.PlaybackReporter playbackReporter) {
        return new MediaInfoImpl(requestInformation, playbackReporter);
    }
}
