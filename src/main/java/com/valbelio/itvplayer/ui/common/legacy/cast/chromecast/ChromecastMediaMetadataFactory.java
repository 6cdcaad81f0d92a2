/*
 * Creates app-level metadata objects backed by the Cast SDK's MediaMetadata. It maps the app's
 * media type to the SDK's integer type constant before wrapping the result.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.chromecast;

import androidx.annotation.NonNull;

import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaMetadata;
import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaMetadataFactory;

public class ChromecastMediaMetadataFactory implements MediaMetadataFactory {

    @Override
    public MediaMetadata create(MediaMetadata.MediaType mediaType) {
        return new MediaMetadataWrapper(createMediaMetadata(mediaType));
    }

    @NonNull
    public final com.google.android.gms.cast.MediaMetadata createMediaMetadata(
            MediaMetadata.MediaType mediaType) {
        // MOVIE maps to MEDIA_TYPE_MOVIE; every other value, null included, falls back to
        // MEDIA_TYPE_GENERIC.
        int mediaTypeInt = mediaType == MediaMetadata.MediaType.MOVIE
                ? com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE
                : com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_GENERIC;

        return new com.google.android.gms.cast.MediaMetadata(mediaTypeInt);
    }
}
