/*
 * Builds framework MediaInfo objects step by step behind the app's MediaInfoBuilder interface and
 * returns the result wrapped. prepare must come first, because it creates the underlying builder
 * that every setter and build use; calling anything earlier throws NullPointerException. Each
 * prepare call replaces the builder and discards any earlier settings.
 */
package com.valbelio.itvplayer.cast.chromecast;

import com.valbelio.itvplayer.cast.mediainfo.MediaInfoBuilder;
import com.valbelio.itvplayer.cast.mediainfo.MediaMetadata;
import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;

public class ChromecastMediaInfoBuilder implements MediaInfoBuilder {

    private MediaInfo.Builder builder;

    @Override
    public MediaInfoBuilder prepare(String productionId) {
        builder = new MediaInfo.Builder(productionId);
        return this;
    }

    @Override
    public MediaInfoBuilder setStreamType(
            com.valbelio.itvplayer.cast.mediainfo.MediaInfo.StreamType streamType) {
        // Only BUFFERED is mapped; any other stream type leaves the framework builder's default
        // stream type in place.
        if (streamType == com.valbelio.itvplayer.cast.mediainfo.MediaInfo.StreamType.BUFFERED) {
            builder.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED);
        }
        return this;
    }

    @Override
    public MediaInfoBuilder setContentType(String contentType) {
        builder.setContentType(contentType);
        return this;
    }

    @Override
    public MediaInfoBuilder setMetadata(MediaMetadata mediaMetadata) {
        // The metadata must come from this package's factory. Any other MediaMetadata
        // implementation throws ClassCastException here.
        MediaMetadataWrapper mediaMetadataWrapper = (MediaMetadataWrapper) mediaMetadata;
        builder.setMetadata(mediaMetadataWrapper.getMediaMetadata());
        return this;
    }

    @Override
    public MediaInfoBuilder setCustomData(JSONObject customData) {
        builder.setCustomData(customData);
        return this;
    }

    @Override
    public com.valbelio.itvplayer.cast.mediainfo.MediaInfo build() {
        return new MediaInfoWrapper(builder.build());
    }
}
