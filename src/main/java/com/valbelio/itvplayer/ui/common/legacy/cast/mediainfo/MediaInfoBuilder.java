/*
 * Fluent builder for a MediaInfo: prepare takes the content URL, each setter returns the builder
 * so calls chain, and build produces the result.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo;

import org.json.JSONObject;

public interface MediaInfoBuilder {
    MediaInfoBuilder prepare(String contentUrl);

    MediaInfoBuilder setContentType(String contentType);

    MediaInfoBuilder setStreamType(MediaInfo.StreamType streamType);

    MediaInfoBuilder setMetadata(MediaMetadata mediaMetadata);

    MediaInfoBuilder setCustomData(JSONObject jsonObject);

    MediaInfo build();
}
