package com.valbelio.itvplayer.cast.mediainfo;

/**
 * Factory for creating {@link MediaMetadata} instances
 */


public interface MediaMetadataFactory {

    /**
     * Callers fill the returned metadata through addImage, setTitle and setSubtitle.
     */
    MediaMetadata create(MediaMetadata.MediaType mediaType);

}
