package com.valbelio.itvplayer.cast.ui;

/**
 * Receives media status and metadata changes reported by the cast UI controller.
 */
public interface CastUiControllerListener {
    /**
     * Notifies the listener that the UIMediaController has updated media status.
     */
    void onStatusUpdated();

    /**
     * Notifies the listener that the UIMediaController has updated metadata.
     */
    void onMetadataUpdated();
}
