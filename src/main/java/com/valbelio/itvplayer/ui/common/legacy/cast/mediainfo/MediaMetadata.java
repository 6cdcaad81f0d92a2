package com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo;

import androidx.annotation.NonNull;

import com.google.android.gms.common.images.WebImage;

/**
 * Wraps cast media metadata; the getters are declared non-null, so implementations must return a
 * value even when nothing was set.
 */
public interface MediaMetadata {
    /**
     * Sets title.
     *
     * @param title to be set
     */
    void setTitle(@NonNull String title);

    /**
     * Sets subtitle.
     *
     * @param subtitle to be set
     */
    void setSubtitle(@NonNull String subtitle);

    /**
     * Adds image.
     *
     * @param image image to be set
     */
    void addImage(@NonNull WebImage image);

    /**
     * @return title
     */
    @NonNull
    String getTitle();

    /**
     * @return subtitle
     */
    @NonNull
    String getSubtitle();

    /**
     * @return programme duration
     */
    @NonNull
    Long getProgrammeDuration();

    /**
     * @return start time of the section
     */
    @NonNull
    Long getSectionAbsoluteStartTime();

    /**
     * MOVIE is the only value, and MediaMetadataFactory.create takes it to pick the metadata kind.
     */
    enum MediaType {
        MOVIE
    }
}
