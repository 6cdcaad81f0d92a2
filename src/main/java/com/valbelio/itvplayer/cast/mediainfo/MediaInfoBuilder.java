package com.valbelio.itvplayer.cast.mediainfo;

import org.json.JSONObject;

/**
 * The media info builder creates a {@link MediaInfo} object.
 */

public interface MediaInfoBuilder {

    /**
     * Sets metadata information that will be shown on the receiver and associated clients.
     *
     * @param metadata the metadata to set.
     * @return A reference to this builder
     */
    MediaInfoBuilder setMetadata(MediaMetadata metadata);

    /**
     * Sets additional app-specific data.
     *
     * @param jsonObject the JSON object containing app-specific data.
     * @return A reference to this builder
     */
    MediaInfoBuilder setCustomData(JSONObject jsonObject);

    /**
     * Sets the streaming type.
     *
     * @param streamType the streaming type.
     * @return A reference to this builder
     */
    MediaInfoBuilder setStreamType(MediaInfo.StreamType streamType);

    /**
     * Prepares a MediaInfo instance with the given url.
     *
     * @param url the media url.
     * @return A reference to this builder
     */
    MediaInfoBuilder prepare(String url);

    /**
     * Sets the content type.
     *
     * @param contentType the content type.
     * @return A reference to this builder
     */
    MediaInfoBuilder setContentType(String contentType);

    /**
     * Builds and returns the MediaInfo instance.
     *
     * @return The constructed MediaInfo object.
     */
    MediaInfo build();

}
