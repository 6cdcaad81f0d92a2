package com.valbelio.itvplayer.ui.player.controls

import com.valbelio.itvplayer.ui.player.PlayerInteractionListener

/**
 * Presenter methods to be triggered by UI events
 */
interface PlayerControlsPresenter {

    /**
     * Called when play/pause button is clicked
     */
    fun onPlayPauseClicked()

    /**
     * Called when view becomes visible or invisible
     */
    fun onVisibilityChanged()

    /**
     * Called when the View is attached to a window
     */
    fun onAttachedToWindow()

    /**
     * Called when the View is detached from a window
     */
    fun onDetachedFromWindow()

    /**
     * Called when users starts dragging the seek bar thumb or taps on seek bar
     */
    fun onProgressChangedByUser(progress: Long)

    /**
     * Called being child views processes the touch event
     */
    fun onInterceptTouchEvent()

    /**
     * Forwarded to the listener as a skip-section event.
     */
    fun onSkipIntroClicked()

    /**
     * Seeks to current position
     */
    fun seekToPosition(
        progress: Int,
        max: Int,
        skipButtonPresses: Int,
        skipSegment: String = ""
    )

    /**
     * Must be set before touch, progress, seek or skip-intro callbacks arrive.
     */
    fun setPlayerInteractionListener(playerInteractionListener: PlayerInteractionListener)

    fun updateSeekbarAndDuration()

    /**
     * Redraws the ad breaks and freezes the progress views while an ad break plays.
     */
    fun updateViewRequested()

    /**
     * Update skip position being batching skip button presses for
     * [PlayerControlsPresenterImpl.SKIP_BATCHING_DURATION_MILLIS] milliseconds.
     */
    fun onSkipAction(secondsChange: Int)
}
