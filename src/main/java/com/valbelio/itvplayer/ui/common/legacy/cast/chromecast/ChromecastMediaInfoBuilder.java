/*
 * Builds the Cast SDK's MediaInfo through the app's MediaInfoBuilder interface and returns it
 * wrapped in a MediaInfoWrapper. prepare must be called first, because it creates the underlying
 * builder that every setter and build use. Each setter returns this for chaining.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.chromecast;

import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaInfoBuilder;
import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaMetadata;
import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;

/** A wrapper for the MediaInfo.Builder */
public class ChromecastMediaInfoBuilder implements MediaInfoBuilder {

    public MediaInfo.Builder builder;

    @Override
    public com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaInfo build() {
        return new MediaInfoWrapper(builder.build());
    }

    @Override
    public MediaInfoBuilder prepare(String id) {
        builder = new MediaInfo.Builder(id);
        return this;
    }

    @Override
    public MediaInfoBuilder setContentType(String mimeType) {
        builder.setContentType(mimeType);
        return this;
    }

    @Override
    public MediaInfoBuilder setCustomData(JSONObject data) {
        builder.setCustomData(data);
        return this;
    }

    @Override
    public MediaInfoBuilder setMetadata(MediaMetadata metadata) {
        // The metadata must be a MediaMetadataWrapper, such as those made by
        // ChromecastMediaMetadataFactory. Any other implementation throws ClassCastException here.
        MediaMetadataWrapper metadataWrapper = (MediaMetadataWrapper) metadata;
        builder.setMetadata(metadataWrapper.getMediaMetadata());
        return this;
    }

    @Override
    public MediaInfoBuilder setStreamType(
            com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaInfo.StreamType streamType) {
        // Cast enum constants are different values to the cast android sdk STREAM.TYPE constants.
        if (streamType == com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaInfo.StreamType.BUFFERED) {
            builder.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED);
        }
        return this;
    }
}
