package com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo;

/**
 * Creates metadata for a given media type, and MOVIE is the only type the enum defines.
 */
public interface MediaMetadataFactory {
    /**
     * This method creates instance of the {@link MediaMetadata} object.
     *
     * @param mediaType enum to differentiate between video types
     * @return media metadata
     */
    MediaMetadata create(MediaMetadata.MediaType mediaType);
}
