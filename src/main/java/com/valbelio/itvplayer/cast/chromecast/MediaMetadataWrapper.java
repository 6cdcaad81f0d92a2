/*
 * Reads and writes the title, subtitle and images of a framework MediaMetadata, using the
 * framework's title and subtitle keys. When the wrapped object is null, the getters return empty
 * strings and the setters and addImage do nothing.
 */
package com.valbelio.itvplayer.cast.chromecast;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.cast.mediainfo.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

class MediaMetadataWrapper implements MediaMetadata {

    private com.google.android.gms.cast.MediaMetadata mediaMetadata;

    MediaMetadataWrapper(com.google.android.gms.cast.MediaMetadata mediaMetadata) {
        this.mediaMetadata = mediaMetadata;
    }

    @NonNull
    @Override
    public String getTitle() {
        return mediaMetadata != null ? mediaMetadata.getString("com.google.android.gms.cast.metadata.TITLE") : "";
    }

    @NonNull
    @Override
    public String getSubtitle() {
        return mediaMetadata != null ? mediaMetadata.getString("com.google.android.gms.cast.metadata.SUBTITLE") : "";
    }

    @Override
    public void setTitle(@NonNull String title) {
        if(mediaMetadata != null) {
            mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
        }
    }

    @Override
    public void setSubtitle(@NonNull String subtitle) {
        if(mediaMetadata != null) {
            mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", subtitle);
        }
    }

    @Override
    public void addImage(@NonNull WebImage webImage) {
        if(mediaMetadata != null) {
            mediaMetadata.addImage(webImage);
        }
    }

    /**
     * ChromecastMediaInfoBuilder.setMetadata uses this to pass the raw object to the framework
     * builder, so it may return null.
     */
    com.google.android.gms.cast.MediaMetadata getMediaMetadata() {
        return mediaMetadata;
    }

}
