/*
 * Drives the playback controls UI from the player's state. Attaching to a window starts a periodic
 * timer that refreshes position, duration, seek bar and play/pause icon, and sets up a batching
 * timer for skip presses; detaching stops both. Each skip press adds to a running total and
 * restarts the batching timer. When that timer fires, the total is applied as one seek capped just
 * short of the end. During an ad break the progress views are refreshed and then frozen.
 * setPlayerInteractionListener must be called before any handler that reports interactions,
 * because the listener is lateinit.
 */
package com.valbelio.itvplayer.ui.player.controls

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.entities.content.ContentInfo
import com.valbelio.itvplayer.features.playlistplayer.BreaksInformation
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.ui.player.PlayerInteractionListener
import com.valbelio.itvplayer.ui.player.PlayerTimer
import com.valbelio.itvplayer.utils.timer.Timer

import java.util.concurrent.TimeUnit

/**
 * Acts as the mediator between the player, the timer and the controls
 */
class PlayerControlsPresenterImpl(
    private val playbackControl: PlaylistPlayer.Controls,
    private val view: PlayerControls,
    private val timeFormat: TimeFormat,
    private val uiUpdatesTimer: Timer,
    private val skipEventBatchingTimer: PlayerTimer,
    private val contentInfo: ContentInfo,
    private val isUserSubscribed: Boolean,
    private val requiresAds: Boolean
) : PlayerControlsPresenter {

    private lateinit var playerInteractionListener: PlayerInteractionListener
    /**
     * These are the running totals for the current skip batch; resetPendingSkips clears them each
     * time the batching timer fires.
     */
    private var pendingSkipPresses: Int = 0
    private var pendingSkipSeconds: Long = 0L
    private val isSimulcast = contentInfo.isSimulcast

    override fun onAttachedToWindow() {
        prepareTimers()
    }

    override fun onDetachedFromWindow() {
        uiUpdatesTimer.stop()
        skipEventBatchingTimer.stop()
    }

    override fun onInterceptTouchEvent() {
        playerInteractionListener.onInteractionOccurred()
    }

    override fun onPlayPauseClicked() {
        // The flag is toggled first, then updatePlayPauseButton re-reads it, so the icon reflects
        // the resulting state.
        if (playbackControl.isPlayWhenReady) {
            playbackControl.pause()
        } else {
            playbackControl.playWhenReady()
        }
        updatePlayPauseButton()
    }

    override fun onProgressChangedByUser(progress: Long) {
        updateCurrentPosition(progress.toInt())
        playerInteractionListener.onInteractionOccurred()
    }

    /**
     * For example, three +10 presses within the window leave 30 seconds and 3 presses pending, and
     * the view shows 30. Each press restarts the 500 ms wait.
     */
    override fun onSkipAction(secondsChange: Int) {
        pendingSkipSeconds += secondsChange
        val seconds = pendingSkipSeconds
        pendingSkipPresses += 1
        view.setSkipSeconds(seconds)
        skipEventBatchingTimer.restart()
    }

    override fun onSkipIntroClicked() {
        playerInteractionListener.onSkipSectionOccurred()
    }

    override fun onVisibilityChanged() {
        view.showAdBreaksInternal(playbackControl.info, isUserSubscribed, requiresAds)
    }

    override fun seekToPosition(progress: Int, max: Int, skipButtonPresses: Int, skipSegment: String) {
        // Only progress beyond 99.9% of max is scaled by 0.999, not clamped to 0.999 × max. For
        // example, 1000 of 1000 becomes 999, while 500 of 1000 passes through. A max of 0 or less
        // skips the check.
        val progressValue = if (max > 0 && (progress / max.toDouble() > MAX_SEEKBAR_SCRUBBING_PERCENT)) {
            // Limit seeking near the end of the media
            (progress * MAX_SEEKBAR_SCRUBBING_PERCENT).toLong()
        } else {
            progress.toLong()
        }
        playbackControl.seekTo(progressValue, skipButtonPresses, skipSegment)
        playerInteractionListener.onInteractionOccurred()
    }

    override fun setPlayerInteractionListener(playerInteractionListener: PlayerInteractionListener) {
        this.playerInteractionListener = playerInteractionListener
    }

    /**
     * Simulcast content shows the now-showing item's time slot and hides the video controls; all
     * other content shows them.
     */
    override fun updateSeekbarAndDuration() {
        if (isSimulcast) {
            contentInfo.whatsOnData?.let {
                it.nowItem?.let { nowItem ->
                    view.setTimeSlot(
                        if (nowItem.endTime != null)
                            timeFormat.startAndEndTime(nowItem.startTime, nowItem.endTime!!)
                        else
                            timeFormat.time(nowItem.startTime)
                    )
                }
            }
            view.hideVideoControls()
        } else {
            view.showVideoControls()
        }
    }

    override fun updateViewRequested() {
        view.showAdBreaksInternal(playbackControl.info, isUserSubscribed, requiresAds)

        // In a break the views are unfrozen, refreshed with the current position and duration,
        // then frozen again; outside a break they are only unfrozen.
        if (isInBreak()) {
            view.unfreezeProgressViews()
            updateProgressViewsBeforeFreezing()
            view.freezeProgressViews()
        } else {
            view.unfreezeProgressViews()
        }
    }

    private fun prepareTimers() {
        uiUpdatesTimer.start { updateUi() }
        skipEventBatchingTimer.setDelay(SKIP_BATCHING_DURATION_MILLIS)
        // applyPendingSkipEvents() returns a lambda, so its body runs only when the batching timer
        // invokes it, not here.
        skipEventBatchingTimer.setAction(applyPendingSkipEvents())
    }

    private fun updateUi() {
        updateCurrentPosition()
        updateDuration()
        updateSeekBar()
        updatePlayPauseButton()
    }

    private fun updateCurrentPosition() =
        updateCurrentPosition(playbackControl.positionInMs().toInt())

    /**
     * Both the timer (with the player position) and seek-bar drags (with the dragged value) call
     * this, so a drag updates the label before any seek.
     */
    private fun updateCurrentPosition(currentPosInMillis: Int) {
        // Ignore negative positions.
        if (currentPosInMillis < 0) {
            return
        }

        val position = currentPosInMillis.toLong()
        val formattedCurrentPos = timeFormat.formatDuration(position)
        view.setCurrentPosition(formattedCurrentPos)
        view.setCurrentProgress(position)
    }

    private fun updateDuration() {
        val duration = playbackControl.durationInMs()
        val formattedDuration = timeFormat.formatDuration(duration)
        view.setDuration(formattedDuration)
    }

    private fun updateSeekBar() =
        view.updateSeekBar(playbackControl.positionInMs(), playbackControl.durationInMs())

    private fun updatePlayPauseButton() {
        if (playbackControl.isPlayWhenReady) {
            view.setPlayPauseButton(PlayerControls.PlayPauseButtonState.PAUSE)
        } else {
            view.setPlayPauseButton(PlayerControls.PlayPauseButtonState.PLAY)
        }
    }

    private fun isInBreak() =
        playbackControl.info.breaksInformation.content == BreaksInformation.Content.AD_BREAK

    private fun updateProgressViewsBeforeFreezing() {
        val formattedDuration = timeFormat.formatDuration(playbackControl.durationInMs())
        val formattedCurrentPos = timeFormat.formatDuration(playbackControl.positionInMs())
        view.setDuration(formattedDuration)
        view.setCurrentPosition(formattedCurrentPos)
        view.updateSeekBar(playbackControl.positionInMs(), playbackControl.durationInMs())
    }

    /** Apply all pending skip button presses and reset skip values. */
    private fun applyPendingSkipEvents() = {
        if (pendingSkipSeconds != 0L) {
            val skipOffsetMillis = TimeUnit.SECONDS.toMillis(pendingSkipSeconds)
            val skipButtonPresses = pendingSkipPresses
            val duration = playbackControl.durationInMs()
            val endPosition = playbackControl.positionInMs()
            // The target is the position plus the offset, clamped to [0, 0.999 × duration]. For
            // example, at 590000 ms of 600000 with +30 s, 620000 clamps to 599400.
            val targetPosition =
                (playbackControl.positionInMs() + skipOffsetMillis).coerceIn(0, (duration * MAX_SEEKBAR_SCRUBBING_PERCENT).toLong())
            // At the very end of the video only backward skips are applied
            val shouldSkip = if (((endPosition.toDouble() / duration) > MAX_SEEKBAR_SCRUBBING_PERCENT)) {
                // Past 99.9% of duration, only backward batches seek. With duration 0, position 0
                // gives NaN and the skip proceeds, while a positive position gives infinity.
                skipOffsetMillis < 0
            } else {
                true
            }

            if (shouldSkip) {
                // The clamp keeps the target at or below 0.999 × duration, so seekToPosition does
                // not rescale it again.
                seekToPosition(targetPosition.toInt(), duration.toInt(), skipButtonPresses)
            }
        }
        resetPendingSkips()
    }

    /** Reset all accumulated skip values. */
    private fun resetPendingSkips() {
        // This runs after every firing, even when no seek happened, so a dropped batch does not
        // carry into the next.
        pendingSkipSeconds = 0L
        pendingSkipPresses = 0
    }

    companion object {
        /** How long to wait for further skip button presses */
        const val SKIP_BATCHING_DURATION_MILLIS = 500L

        /**
         * The maximum percentage of the media duration that can be reached through seeking. For
         * example, if this is set to 0.999 it's not possible to seek past 99.9% of video duration.
         */
        private const val MAX_SEEKBAR_SCRUBBING_PERCENT = 0.999
    }
}
