/*
 * Defines the playback bar's view contract. A presenter drives it with formatted times, seek bar
 * progress, the play/pause icon and ad markers, and can freeze or unfreeze the progress views.
 */
package com.valbelio.itvplayer.screens.player.bottombar;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;

public interface BottomBar {

    void init(PlayerWithAds.PlaybackControl playerWithAds);

    void showSeekBarAndTimes();

    void hideSeekBarAndTimes();

    boolean isShowing();

    void refresh();

    void setCurrentPosition(String currentPositionString);

    void setDuration(String durationString);

    void updateSeekBar(long currentPosInMillis, long durationInMillis);

    void setPlayPauseButton(PlayPauseButtonState state);

    void showAdBreaksInternal(PlayerWithAds.PlaybackReporter playbackState);

    void unfreezeProgressViews();

    void freezeProgressViews();

    /**
     * The presenter sets PAUSE while playback is on and PLAY while it is paused.
     */
    enum PlayPauseButtonState {
        PLAY, PAUSE
    }
}
