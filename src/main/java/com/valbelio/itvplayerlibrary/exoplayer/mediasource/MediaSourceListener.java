package com.valbelio.itvplayerlibrary.exoplayer.mediasource;

import java.io.IOException;

/**
 * A listener for media in order to pass back media source callbacks.
 */
public interface MediaSourceListener {

    /**
     * Sentinel for a bitrate that is not known, kept apart from any real value.
     */
    int UNKNOWN_BITRATE = -1;

    /**
     * Called when the media source has a load error.
     *
     * @param error Error while loading media source
     */
    void onLoadError(IOException error);

    /**
     * Called when bitrate of media source available.
     *
     * @param bitrate Bitrate of media source.
     */
    void onBitrateAvailable(int bitrate);

}
