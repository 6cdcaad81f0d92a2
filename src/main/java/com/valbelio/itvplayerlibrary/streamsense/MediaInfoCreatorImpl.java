/*
 * Factory that pairs request data with a live playback reporter in a new MediaInfoImpl.
 */
package com.valbelio.itvplayerlibrary.streamsense;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayerlibrary.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.trackingbase.MediaInfoCreator;
import com.valbelio.itvplayerlibrary.trackingbase.RequestInformation;

public class MediaInfoCreatorImpl implements MediaInfoCreator {

    @Override
    public MediaInfo create(RequestInformation requestInformation, PlayerWithAds.PlaybackReporter playbackState) {
        // A new, unshared object is returned on every call.
        return new MediaInfoImpl(requestInformation, playbackState);
    }
}
