package com.valbelio.itvplayer.cast.mediainfo;

import android.support.annotation.Nullable;

/**
 * Media information used by cast sessions
 */
@SuppressWarnings("SameParameterValue")
public interface MediaInfo {

    @Nullable
    MediaMetadata getMetadata();

    /**
     * BUFFERED is the only value setStreamType can be given besides null.
     */
    enum StreamType {
        BUFFERED
    }

}
