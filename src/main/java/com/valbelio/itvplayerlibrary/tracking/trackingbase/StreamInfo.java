package com.valbelio.itvplayerlibrary.tracking.trackingbase;

/**
 * The interface for stream metadata
 */

public interface StreamInfo {

    /**
     * This method returns the current position in the main content.
     *
     * @return the position in the main content
     */
    long getMainContentPosition();

    /**
     * This method returns the duration of the main content.
     *
     * @return the total length of main content
     */
    int getMainContentDuration();

    /**
     * returns the bitrate of the current stream.
     *
     * @return the bitrate of the current stream.
     */
    int getBitrate();
}
