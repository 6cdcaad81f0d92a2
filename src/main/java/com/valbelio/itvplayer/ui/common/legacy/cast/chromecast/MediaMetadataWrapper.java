/*
 * Exposes the Cast SDK's MediaMetadata through the app's MediaMetadata interface, storing and
 * reading title, subtitle, images and section timing under the SDK's standard keys. Every accessor
 * tolerates a null wrapped object: setters then do nothing, string getters return an empty string
 * and time getters return 0. getMediaMetadata hands the raw SDK object to
 * ChromecastMediaInfoBuilder, which attaches it to a MediaInfo.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.chromecast;

import androidx.annotation.NonNull;

import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

public class MediaMetadataWrapper implements MediaMetadata {

    public com.google.android.gms.cast.MediaMetadata mediaMetadata;

    /**
     * Constructor
     *
     * @param mediaMetadata the media metadata object provided by the cast library.
     */
    public MediaMetadataWrapper(com.google.android.gms.cast.MediaMetadata mediaMetadata) {
        this.mediaMetadata = mediaMetadata;
    }

    @Override
    public void setTitle(@NonNull String title) {
        if (mediaMetadata != null) {
            mediaMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, title);
        }
    }

    @NonNull
    @Override
    public String getTitle() {
        // Only the null-object case is mapped to an empty string; when the object exists, the
        // SDK's value for the key is returned as is.
        if (mediaMetadata != null) {
            return mediaMetadata.getString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE);
        } else {
            return "";
        }
    }

    @Override
    public void setSubtitle(@NonNull String subtitle) {
        if (mediaMetadata != null) {
            mediaMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE, subtitle);
        }
    }

    @NonNull
    @Override
    public String getSubtitle() {
        if (mediaMetadata != null) {
            return mediaMetadata.getString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE);
        } else {
            return "";
        }
    }

    @Override
    public void addImage(@NonNull WebImage image) {
        if (mediaMetadata != null) {
            mediaMetadata.addImage(image);
        }
    }

    @NonNull
    @Override
    public Long getSectionAbsoluteStartTime() {
        if (mediaMetadata != null) {
            // The time is read in milliseconds through getTimeMillis and boxed into the Long
            // return type.
            return mediaMetadata.getTimeMillis(
                    com.google.android.gms.cast.MediaMetadata.KEY_SECTION_START_ABSOLUTE_TIME);
        } else {
            return 0L;
        }
    }

    @NonNull
    @Override
    public Long getProgrammeDuration() {
        if (mediaMetadata != null) {
            return mediaMetadata.getTimeMillis(
                    com.google.android.gms.cast.MediaMetadata.KEY_SECTION_DURATION);
        } else {
            return 0L;
        }
    }

    public com.google.android.gms.cast.MediaMetadata getMediaMetadata() {
        return mediaMetadata;
    }
}
