/*
 * Callbacks fired when cast status or metadata is updated.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.ui;

public interface CastUiControllerListener {

    void onStatusUpdated();

    void onMetadataUpdated();
}
