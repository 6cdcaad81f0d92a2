package com.valbelio.itvplayer.cast.mediainfo;

import android.support.annotation.NonNull;

import com.google.android.gms.common.images.WebImage;

/**
 * Contains metadata information that will be shown on the receiver and associated clients.
 */

public interface MediaMetadata {

    /**
     * Adds the webimage to the MediaMetadata
     *
     * @param webImage the webImage
     */
    void addImage(@NonNull WebImage webImage);

    /**
     * Sets the title of media.
     *
     * @param title the title of media
     */
    void setTitle(@NonNull String title);

    /**
     * Returns the media title.
     *
     * @return the media title
     */
    @NonNull
    String getTitle();

    /**
     * Sets the subtitle of media.
     *
     * @param subtitle the subtitle of media
     */
    void setSubtitle(@NonNull String subtitle);

    /**
     * Returns the media subtitle.
     *
     * @return the media subtitle
     */
    @NonNull
    String getSubtitle();

    /**
     * MOVIE is the sole constant, so MediaMetadataFactory.create takes MOVIE or null. Adding a
     * constant widens what every factory must handle.
     */
    enum MediaType {
        MOVIE
    }

}
