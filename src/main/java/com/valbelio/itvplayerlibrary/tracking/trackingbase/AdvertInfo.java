package com.valbelio.itvplayerlibrary.tracking.trackingbase;

/**
 * Position of one advert within the media, with start offset in milliseconds.
 */
public interface AdvertInfo {

    /**
     * Offset of when an advert starts within the media
     *
     * @return this advert starts position in MS
     */
    int getStartInMs();

    /**
     * Is this advert already watched
     * @return {@code true} if the advert has been played.
     */
    boolean isWatched();

}
