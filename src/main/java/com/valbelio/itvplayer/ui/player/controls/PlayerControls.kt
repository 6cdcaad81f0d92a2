package com.valbelio.itvplayer.ui.player.controls

import androidx.annotation.VisibleForTesting

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.entities.content.ContentInfo
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.ui.player.PlayerInteractionListener
import com.valbelio.itvplayer.utils.timer.TimerFactory

/**
 * Implemented by the object that shows and hides the UI playback controls
 */
interface PlayerControls {

    /**
     * Initialises the player controls. Needs to be called before other methods
     *
     * @param playbackControl Contains the control methods of a playback player e.g
     * [PlaylistPlayer]
     * @param skipIntroPresenter Presenter to handle player-specific events
     * @param timerFactory Factory to create timers for UI updates and event batching
     * @param timeFormat Controls formatting of timestamps
     * @param contentInfo Information used to determine content type and set title and timeslot accordingly
     * @param isUserSubscribed True if user is subscribed
     * @param requiresAds True if video needs ads
     * @param isFastChannel True if we are playing a fast channel
     */
    fun init(
        playbackControl: PlaylistPlayer.Controls,
        skipIntroPresenter: SkipIntroPresenter,
        timerFactory: TimerFactory,
        timeFormat: TimeFormat,
        contentInfo: ContentInfo,
        isUserSubscribed: Boolean,
        requiresAds: Boolean,
        isFastChannel: Boolean
    )

    /**
     * Notifies the player whether to add a bottom margin to the player controls duration views
     */
    fun moveBottomPaddingToControls(hasExtraPadding: Boolean)

    /**
     * Notifies the player whether to add a bottom margin to the player controls duration views
     */
    fun moveBottomPaddingToSeekBar(hasExtraPadding: Boolean)

    /**
     * Refresh UI element
     */
    fun refresh()

    /**
     * Updates the controls. Updates the progress indicator and play/pause button.
     */
    fun updateSeekBarAndDuration()

    /**
     * Shows the ads breaks
     */
    @VisibleForTesting
    fun showAdBreaksInternal(
        playbackState: PlaylistPlayer.Info,
        isUserSubscribed: Boolean,
        requiresAds: Boolean
    )

    /**
     * The presenter passes PAUSE while play-when-ready is set, so the state names the action the
     * button offers.
     */
    @VisibleForTesting
    fun setPlayPauseButton(playPauseButtonState: PlayPauseButtonState)

    /**
     * Receives text already formatted by TimeFormat.
     */
    @VisibleForTesting
    fun setCurrentPosition(position: String)

    /**
     * Receives the raw position in milliseconds.
     */
    @VisibleForTesting
    fun setCurrentProgress(progress: Long)

    @VisibleForTesting
    fun setDuration(formattedDuration: String)

    /**
     * Both values are in milliseconds, taken straight from the player.
     */
    @VisibleForTesting
    fun updateSeekBar(currentPosInMillis: Long, durationInMillis: Long)

    /**
     * Receives the running net total of the pending skip batch, which may be negative or zero.
     */
    fun setSkipSeconds(seconds: Long)

    fun setTimeSlot(timeslot: String)

    /**
     * Freeze the play/pause button and SeekBar so they display as greyed-out, this prevents
     * manipulation of progress.
     */
    fun freezeProgressViews()

    /**
     * Unfreeze the play/pause button and SeekBar so they can be interacted with.
     */
    fun unfreezeProgressViews()

    /**
     * The listener is told about user touches, seeks and skip-section clicks.
     */
    fun setPlayerInteractionListener(playerInteractionListener: PlayerInteractionListener)

    /**
     * The presenter calls hideVideoControls for simulcast content and showVideoControls otherwise.
     */
    fun showVideoControls()

    fun hideVideoControls()

    fun isShowing(): Boolean

    /**
     * PAUSE is shown while playing, and PLAY while paused.
     */
    enum class PlayPauseButtonState { PLAY, PAUSE }
}
