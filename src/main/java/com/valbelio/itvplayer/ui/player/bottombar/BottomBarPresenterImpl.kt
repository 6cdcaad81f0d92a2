/*
 * Drives the player's bottom bar from a PlaylistPlayer's controls. While the bar is attached to a
 * window and the content is not simulcast, a timer refreshes the position, duration, seek bar and
 * play/pause icon on each tick. A user drag stops the position and seek bar refreshes until the
 * seek is committed. Simulcast content instead hides the seek bar and shows the channel name and
 * the current time slot. In an ad break, updateViewRequested refreshes the progress views once and
 * then freezes them.
 */
package com.valbelio.itvplayer.ui.player.bottombar

import com.valbelio.itvplayer.entities.content.ContentInfo
import com.valbelio.itvplayer.features.playlistplayer.BreaksInformation
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.player.PlayerInteractionListener
import com.valbelio.itvplayer.utils.ongoingtimer.OngoingTimer

/**
 * Presents the [BottomBar] view.
 */
class BottomBarPresenterImpl constructor(

    private val playbackControl: PlaylistPlayer.Controls,
    private val view: BottomBar,
    private val timeFormat: TimeFormat,
    private val looper: OngoingTimer,
    private val contentInfo: ContentInfo

) : BottomBarPresenter {

    /**
     * Must be set through setPlayerInteractionListener before any seek or touch callback, since
     * those read it unguarded and an unset lateinit throws.
     */
    private lateinit var playerInteractionListener: PlayerInteractionListener

    override fun setPlayerInteractionListener(playerInteractionListener: PlayerInteractionListener) {
        this.playerInteractionListener = playerInteractionListener
    }

    /**
     * Read once at construction, so a later change in the content info does not switch between the
     * simulcast layout and the seek bar layout.
     */
    private val isSimulcast = contentInfo.isSimulcast

    /**
     * True from the first drag callback until the seek is committed; while it is set, timer ticks
     * leave the position text and seek bar to the user's drag.
     */
    private var isUserSeeking = false

    private fun isInBreak(): Boolean =
        playbackControl.info.breaksInformation.content == BreaksInformation.Content.AD_BREAK

    private fun updateUi() {
        if (!isUserSeeking) {
            updateCurrentPosition()
        }
        updateDuration()
        if (!isUserSeeking) {
            updateSeekBar()
        }
        updatePlayPauseButton()
    }

    private fun startRegularUiUpdates() {
        // Each timer tick refreshes the position, duration, seek bar and play/pause icon from the
        // player. Position and seek bar are left alone while the user drags the thumb.
        looper.start { updateUi() }
    }

    override fun updateSeekbarAndDuration() =
        if (isSimulcast) {
            // Shows start and end times when the now item has an end time and only the start time
            // otherwise. It falls back to an empty string when there is no what's-on data or no
            // now item.
            val timeslotText = contentInfo.whatsOnData?.nowItem?.let { it ->
                if (it.endTime != null) {
                    timeFormat.startAndEndTime(it.startTime, it.endTime!!)
                } else {
                    timeFormat.time(it.startTime)
                }
            } ?: ""
            with(view) {
                hideSeekBarAndDuration()
                showChannel(contentInfo.channel.name)
                setTimeSlot(timeslotText)
            }
        } else {
            with(view) {
                showSeekBarAndDuration()
                hideChannel()
            }
        }


    private fun updateCurrentPosition() = updateCurrentPosition(playbackControl.positionInMs().toInt())

    /**
     * The Long position is narrowed to Int before this check. For example, a drag to progress
     * 90000 shows 90000 ms formatted, while ticks skip their own position update.
     */
    private fun updateCurrentPosition(currentPosInMillis: Int) {
        if (currentPosInMillis < 0) {
            // Negative positions are not displayed
            return
        }
        view.setCurrentPosition(timeFormat.formatDuration(currentPosInMillis))
    }

    private fun updateDuration() =
        view.setDuration(timeFormat.formatDuration(playbackControl.durationInMs()))

    private fun updateSeekBar() = view.updateSeekBar(playbackControl.positionInMs(), playbackControl.durationInMs())

    private fun updatePlayPauseButton() {
        if (playbackControl.isPlayWhenReady) {
            view.setPlayPauseButton(BottomBar.PlayPauseButtonState.PAUSE)
        } else {
            view.setPlayPauseButton(BottomBar.PlayPauseButtonState.PLAY)
        }
    }

    /**
     * The icon is refreshed at once rather than on the next tick, which never comes for simulcast
     * content.
     */
    override fun onPlayPauseClicked() {
        if (playbackControl.isPlayWhenReady) {
            playbackControl.pause()
        } else {
            playbackControl.playWhenReady()
        }
        updatePlayPauseButton()
    }

    override fun onDetachedFromWindow() = stopRegularUiUpdates()

    private fun stopRegularUiUpdates() {
        looper.stop()
    }

    /**
     * Simulcast content gets no timer, but detaching still stops it.
     */
    override fun onAttachedToWindow() {
        if (!isSimulcast) {
            startRegularUiUpdates()
        }
    }

    override fun onSeekBarChanged(progress: Int) {
        // Clearing the flag lets the next tick resume position and seek bar updates from the
        // player after the seek.
        isUserSeeking = false
        playbackControl.seekTo(progress)
        playerInteractionListener.onInteractionOccured()
    }

    override fun updateViewRequested() {
        view.showAdBreaksInternal(playbackControl.info)
        // In an ad break the views are unfrozen, refreshed once from the player, then frozen. They
        // keep the values read at this call until a later call outside a break unfreezes them.
        if (isInBreak()) {
            view.unfreezeProgressViews()
            updateProgressViewsBeforeFreezing()
            view.freezeProgressViews()
        } else {
            view.unfreezeProgressViews()
        }
    }

    private fun updateProgressViewsBeforeFreezing() {
        val durationText = timeFormat.formatDuration(playbackControl.durationInMs())
        val currentPositionText = timeFormat.formatDuration(playbackControl.positionInMs())
        view.setDuration(durationText)
        view.setCurrentPosition(currentPositionText)
        view.updateSeekBar(playbackControl.positionInMs(), playbackControl.durationInMs())
    }

    override fun onProgressChangedByUser(progress: Long) {
        isUserSeeking = true
        updateCurrentPosition(progress.toInt())
        playerInteractionListener.onInteractionOccured()
    }

    override fun onVisibilityChanged() = view.showAdBreaksInternal(playbackControl.info)

    override fun onInterceptTouchEvent() = playerInteractionListener.onInteractionOccured()
}
