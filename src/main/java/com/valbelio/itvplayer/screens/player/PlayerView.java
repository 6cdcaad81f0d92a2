/*
 * Lists the operations the player screen's view offers: setting it up with a playback control and
 * tracker, and showing or hiding controls, the seek bar, the progress bar and programme info. It
 * also places the click-through layer and closes the screen with a PlayerResult.
 */
package com.valbelio.itvplayer.screens.player;

import android.view.View;

import com.valbelio.itvplayer.screens.player.tracking.PlayerTracker;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;

interface PlayerView {

    void init(PlayerWithAds.PlaybackControl playbackControl, PlayerTracker playerTracker);

    boolean areControlsShowing();

    void refresh();

    View getRootView();

    void finishWithResult(PlayerResult result);

    void hideSeekBarAndTimes();

    void allowInteractionWhenBarsAreHidden();

    void denyInteractionWhenBarsAreHidden();

    void enableAutomaticControlHiding();

    void toggleControlsVisibility();

    void hideProgressBar();

    void moveClickThroughToTop();

    void moveClickThroughBelowTopBar();

    void showProgrammeInfo(PlayerActivityRequest playerRequest);

    void showSeekBarAndTimes();

    void onPlaylistLoaded();

    void showProgressBar();

}
