/*
 * Exposes main content position, duration and stream bitrate.
 */
package com.valbelio.itvplayerlibrary.trackingbase;

public interface StreamInfo {
    long getMainContentPosition();
    int getMainContentDuration();
    int getBitrate();
}
