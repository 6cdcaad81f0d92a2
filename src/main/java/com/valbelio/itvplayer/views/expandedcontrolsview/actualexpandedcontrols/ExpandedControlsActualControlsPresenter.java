/*
 * Callbacks the view makes to its presenter: the play service check, media controller updates, and
 * window attach and detach.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols;

interface ExpandedControlsActualControlsPresenter {

    boolean isPlayServiceAvailable();

    void onMediaControllerStatusUpdated();

    void onMediaControllerMetadataUpdated();

    void onAttachedToWindow();

    void onDetachedFromWindow();

}
