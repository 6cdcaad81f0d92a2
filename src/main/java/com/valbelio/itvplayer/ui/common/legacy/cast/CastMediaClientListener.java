package com.valbelio.itvplayer.ui.common.legacy.cast;

/**
 * Callbacks to be informed of asynchronous state changes in the media cast.
 */
public interface CastMediaClientListener {

    /** Indicates that the media's state has changed. */
    void onStatusUpdated();

    /** Indicates that the media's metadata has changed. */
    void onMetadataUpdated();
}
