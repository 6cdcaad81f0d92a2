package com.valbelio.itvplayer.ui.player.bottombar

import com.valbelio.itvplayer.entities.content.ContentInfo
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.player.PlayerInteractionListener
import com.valbelio.itvplayer.utils.ongoingtimer.OngoingTimerFactory

/**
 * Contract used to supply info to the bottom bar.
 */
interface BottomBar {
    fun setPlayerInteractionListener(playerInteractionListener: PlayerInteractionListener)

    /**
     * Supplies the controls, timer factory, time formatting and content that the bar works from.
     */
    fun init(
        control: PlaylistPlayer.Controls,
        ongoingTimerFactory: OngoingTimerFactory,
        timeFormat: TimeFormat,
        contentInfo: ContentInfo
    )

    fun refresh()

    /**
     * Hide the channel related visuals.
     */
    fun hideChannel()

    /**
     * Shows the channel related visuals with the given channel name.
     * @param channel the channel to show.
     */
    fun showChannel(channel: String)

    fun setTimeSlot(timeslot: String)

    fun showAdBreaksInternal(playbackState: PlaylistPlayer.Info)

    /**
     * Displays the given current position to the user
     */
    fun setCurrentPosition(position: String)

    /**
     * Displays the given duration to the user
     */
    fun setDuration(timeUserReadable: String)

    /**
     * Determines the position of the seekbar
     */
    fun updateSeekBar(currentPosInMillis: Long, durationInMillis: Long)

    /**
     * Update seekbar progress and time passed labels.
     */
    fun updateSeekBarAndDuration()
    /**
     * Show seekbar and time passed labels.
     */
    fun showSeekBarAndDuration()

    /**
     * Hide seekbar and time passed labels.
     */
    fun hideSeekBarAndDuration()

    /**
     * Freezes the progress views.
     */
    fun freezeProgressViews()

    /**
     * Unfreezes the progress views.
     */
    fun unfreezeProgressViews()

    /**
     * The argument selects which of the two PlayPauseButtonState values the button shows.
     */
    fun setPlayPauseButton(pause: PlayPauseButtonState)

    fun isShowing() : Boolean

    /**
     * The only two states the play/pause button can be set to.
     */
    enum class PlayPauseButtonState {
        PLAY, PAUSE
    }
}
