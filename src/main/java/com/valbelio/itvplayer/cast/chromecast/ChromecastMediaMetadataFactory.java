/*
 * Creates empty framework MediaMetadata for a requested app media type and wraps it, so titles,
 * subtitles and images can then be set through the app interface.
 */
package com.valbelio.itvplayer.cast.chromecast;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.cast.mediainfo.MediaMetadata;
import com.valbelio.itvplayer.cast.mediainfo.MediaMetadataFactory;

public class ChromecastMediaMetadataFactory implements MediaMetadataFactory {

    @Override
    public MediaMetadata create(MediaMetadata.MediaType mediaType) {
        return new MediaMetadataWrapper(createMediaMetadata(mediaType));
    }

    @NonNull
    private com.google.android.gms.cast.MediaMetadata createMediaMetadata(MediaMetadata.MediaType mediaType) {
        // Stays 0 for every media type except MOVIE, which is the only type mapped to a framework
        // constant.
        int mediaMetadataType = 0;
        if(mediaType == MediaMetadata.MediaType.MOVIE) {
            mediaMetadataType = com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE;
        }
        return new com.google.android.gms.cast.MediaMetadata(mediaMetadataType);
    }
}
