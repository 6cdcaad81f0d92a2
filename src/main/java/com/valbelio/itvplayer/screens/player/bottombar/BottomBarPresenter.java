/*
 * Drives the bottom bar from a playback control by reading position, duration, play state and
 * break information and formatting times through a TimeConverter. It pushes these values to the
 * BottomBar view once at start, then on every OngoingTimer tick while the view is attached. User
 * actions from the view come back as play/pause toggles, seeks and interaction notices for an
 * optional listener. The progress views start frozen; updateViewRequested unfreezes them, and
 * during an ad break it refreshes them before freezing them again.
 */
package com.valbelio.itvplayer.screens.player.bottombar;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.screens.shared.SystemBarsHider;
import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.utils.TimeConverter;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimer;

final class BottomBarPresenter {
    @NonNull
    private final BottomBar view;
    @NonNull
    private final PlayerWithAds.PlaybackControl playbackControl;
    @NonNull
    private final TimeConverter timeConverter;
    @NonNull
    private final OngoingTimer looper;
    /**
     * Optional; interaction events are dropped while it is null.
     */
    @Nullable
    private SystemBarsHider.UserInteractionListener userInteractionListener;

    BottomBarPresenter(@NonNull PlayerWithAds.PlaybackControl playbackControl,
                       @NonNull BottomBar bottomBar,
                       @NonNull TimeConverter timeConverter,
                       @NonNull OngoingTimer looper) {
        this.playbackControl = playbackControl;
        this.view = bottomBar;
        this.timeConverter = timeConverter;
        this.looper = looper;
        initUi();
    }

    /**
     * Runs from the constructor. The first update comes before freezing so the views get initial
     * values, since a frozen view ignores progress updates.
     */
    private void initUi() {
        updateUi();
        starRegularUiUpdates();
        view.freezeProgressViews();
    }

    private void updateUi() {
        updateCurrentPosition();
        updateDuration();
        updateSeekBar();
        updatePlayPauseButton();
    }

    private void starRegularUiUpdates() {
        looper.start(new OngoingTimer.Callback() {
            @Override
            public void onTimeForUpdate() {
              updateUi();
            }
        });
    }

    private void updateCurrentPosition() {
        int currentPosInMillis = (int) playbackControl.getPositionInMs();
        updateCurrentPosition(currentPosInMillis);
    }

    private void updateCurrentPosition(int currentPosInMillis) {
        String posUserReadable = timeConverter.convert(currentPosInMillis);
        view.setCurrentPosition(posUserReadable);
    }

    private void updateDuration() {
        long duration = playbackControl.getDurationInMs();
        String durationInUserReadable = timeConverter.convert(duration);
        view.setDuration(durationInUserReadable);
    }

    private void updateSeekBar() {
        view.updateSeekBar(playbackControl.getPositionInMs(), playbackControl.getDurationInMs());
    }

    private void updatePlayPauseButton() {
        boolean isPlaying = playbackControl.isPlayWhenReady();
        // While playing, the button shows PAUSE, the action a tap would perform in
        // onPlayPauseClicked.
        if (isPlaying) {
            view.setPlayPauseButton(BottomBar.PlayPauseButtonState.PAUSE);
        } else {
            view.setPlayPauseButton(BottomBar.PlayPauseButtonState.PLAY);
        }
    }

    void onPlayPauseClicked() {
        if (playbackControl.isPlayWhenReady()) {
            playbackControl.pause();
        } else {
            playbackControl.playWhenReady();
        }
        // Refreshes the icon right away instead of waiting up to a second for the next timer tick.
        updatePlayPauseButton();
    }

    public void onDetachedFromWindow() {
        stopRegularUiUpdates();
    }

    private void stopRegularUiUpdates() {
        looper.stop();
    }

    public void onAttachedToWindow() {
        updateUi();
        starRegularUiUpdates();
    }

    void onSeekBarChanged(int progress) {
        // progress is a position in ms, because the view sets the seek bar's max to the duration
        // in ms.
        playbackControl.seekTo(progress);
    }

    void updateViewRequested() {
        // Markers are redrawn on every request, whether or not a break is playing.
        view.showAdBreaksInternal(playbackControl.getPlaybackReporter());
        if (isInBreak()) { // need to enable the UI then disable as calls will only be effective when ui is shown
            view.unfreezeProgressViews();
            // Between unfreeze and freeze the view's setters accept values, so duration, position
            // and seek bar take what the playback control reports during the break, and then stay
            // fixed.
            updateProgressViewsBeforeFreezing();
            view.freezeProgressViews();
        } else {
            view.unfreezeProgressViews();
        }
    }

    private boolean isInBreak() {
        return playbackControl.getPlaybackReporter().getBreaksInformation().getContent() == BreaksInformation.Content.AD_BREAK;
    }

    private void updateProgressViewsBeforeFreezing() {
        String durationInUserReadable = timeConverter.convert(playbackControl.getDurationInMs());
        String lastSavedMainContentPosInMs = timeConverter.convert(playbackControl.getPositionInMs());
        view.setDuration(durationInUserReadable);
        view.setCurrentPosition(lastSavedMainContentPosInMs);
        view.updateSeekBar(playbackControl.getPositionInMs(), playbackControl.getDurationInMs());
    }

    void onProgressChangedByUser(long progress) {
        // Only the label follows the drag; the next timer tick can still overwrite it from the
        // real playback position.
        updateCurrentPosition((int) progress);
        if (userInteractionListener != null) {
            userInteractionListener.onUserInteraction();
        }
    }

    void setUserInteractionListener(@Nullable SystemBarsHider.UserInteractionListener userInteractionListener) {
        this.userInteractionListener = userInteractionListener;
    }

    void onInterceptTouchEvent() {
        if (userInteractionListener != null) {
            userInteractionListener.onUserInteraction();
        }
    }

    void onVisibilityChanged() {
        // Redraws markers after each visibility change. The drawer skips drawing while the seek
        // bar's width is 0, so a later call is what places them.
        view.showAdBreaksInternal(playbackControl.getPlaybackReporter());
    }
}
