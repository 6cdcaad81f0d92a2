package com.valbelio.itvplayer.exoplayer.mediasource;

public interface MediaSourceListener {

    /**
     * Sentinel passed when the rate is unknown; compare against it before using the value as a
     * rate.
     */
    int UNKNOWN_BITRATE = -1;

    /**
     * Called when the bitrate is known.
     * @param bitrate the bitrate or {@link MediaSourceListener#UNKNOWN_BITRATE}
     */
    void onBitrateAvailable(int bitrate);

}
