/*
 * Holds a possibly null framework MediaInfo. It exposes the metadata wrapped for the app, and the
 * raw object to same-package code such as RemoteMediaClientWrapper.load.
 */
package com.valbelio.itvplayer.cast.chromecast;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.mediainfo.MediaInfo;
import com.valbelio.itvplayer.cast.mediainfo.MediaMetadata;

class MediaInfoWrapper implements MediaInfo {

    @Nullable
    private final com.google.android.gms.cast.MediaInfo mediaInfo;

    MediaInfoWrapper(@Nullable com.google.android.gms.cast.MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    @Override
    @Nullable
    public MediaMetadata getMetadata() {
        // The metadata wrapper may itself hold null when the framework info has no metadata. Its
        // getters then return empty strings.
        return mediaInfo != null ? new MediaMetadataWrapper(mediaInfo.getMetadata()) : null;
    }

    @Nullable
    com.google.android.gms.cast.MediaInfo getMediaInfo() {
        return mediaInfo;
    }

}
