package com.valbelio.itvplayer.screens.player.topbar;

import android.support.annotation.NonNull;
import android.support.v7.app.MediaRouteButton;

import com.valbelio.itvplayer.screens.player.PlayerActivityRequest;
import com.valbelio.itvplayer.screens.shared.SystemBarsHider;

/**
 * Presents data for the top bar of player
 */
interface TopBarPresenter {

    /**
     * Call after the initial view initiation is done
     *
     * @param mediaRouteButton
     */
    void onUiPrepared(@NonNull MediaRouteButton mediaRouteButton);

    /**
     * Associates a listener with the view
     *
     * @param listener
     */
    void setListener(@NonNull TopBar.Listener listener);

    /**
     * Set to TopBarPresenter in order to process further events
     *
     * @param listener
     */
    void setUserInteractionListener(SystemBarsHider.UserInteractionListener listener);

    /**
     * Call when up button is clicked
     */
    void onUpButtonClicked();

    /**
     * Call when the top bar intercepts a touch event
     */
    void onInterceptTouchEvent();

    /**
     * Set if stream is live or not
     *
     * @param live | is live or not
     */
    void isSimulcast(boolean live);

    /**
     * Show proper info for requested activity
     *
     * @param activityRequest
     */
    void onShowProgrammeInfoRequested(PlayerActivityRequest activityRequest);

    /**
     * Call when the view is destroyed
     */
    void onDestroy();

    /**
     * Call from view when new playlist is loaded
     */
    void onPlaylistLoaded();

}
