package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.entities.content.ContentBreak
import com.valbelio.itvplayer.entities.content.ContentBreakType
import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.playlistplayer.MidrollReachedDetector.Companion.NONE
import com.valbelio.itvplayer.utils.timer.Timer
import com.valbelio.itvplayer.utils.timer.TimerFactory

/**
 * Detect if the current playback session has hit midroll break.
 */
class MidrollReachedDetectorImpl(
        private val player: Player.Info,
        timerFactory: TimerFactory)
    : MidrollReachedDetector {

    /**
     * A timer with 100ms period to check the current playback position.
     */
    private val timer = timerFactory.interval(100)
    /**
     * Assigned in startDetecting before the timer starts, so the timer block can always read it.
     */
    private lateinit var getBreaks: () -> List<ContentBreak>

    /**
     * The last checked playback position to cross-check with requested break's position. Initial
     * value is NONE so the first check in hasPlaybackPassedBreak returns false.
     */
    private var lastCheckedPosInMs = NONE

    /** Duration of the main playlist content */
    private var duration = NONE
    /** The flag used for pausing looping between timer */
    private var isLoopingPaused = true // Looping only starts once resume() is called

    override fun startDetecting(
            getBreaks: () -> List<ContentBreak>,
            mainContentDurationInMs: Long,
            callback: MidrollReachedDetector.Callback
    ) {
        // Must be set before startLooping: the timer block calls getBreaks() on every unpaused
        // tick.
        this.getBreaks = getBreaks
        duration = mainContentDurationInMs
        startLooping(callback)
    }

    override fun pause() {
        isLoopingPaused = true
    }

    override fun resume() {
        // Clear the last position before unpausing, so the first tick after resume only records a
        // position. A break skipped over while paused is not reported.
        resetLastCheckPosition()
        isLoopingPaused = false
    }

    override fun release() {
        // pause() only skips ticks and leaves the timer running, so only this call stops it.
        timer.stop()
    }

    /**
     * Call resume() to start the looping. Resume can be called more than once which will have the same
     * impact.
     */
    private fun startLooping(callback: MidrollReachedDetector.Callback) {
        timer.start {
            // Skip checking positions while looping is paused.
            if (isLoopingPaused) {
                return@start
            }

            val currentPos = player.positionInMs()
            val midrollReached = isUnplayedMidrollReached(currentPos)
            if (midrollReached != null) {
                callback.onBreakReached(midrollReached)
            }
            // Updated even when a break fired, so the next tick no longer sees a crossing and the
            // same break is not reported twice.
            lastCheckedPosInMs = currentPos
        }
    }

    /**
     * Checks if a midroll break has been reached for the first time.
     * @param currentPos Currently played back position of the player.
     * @return Returns the break if found at [currentPos], otherwise returns null.
     */
    private fun isUnplayedMidrollReached(currentPos: Long): ContentBreak? {
        // Returns the first unwatched midroll in list order, so at most one break is reported per
        // tick.
        return getBreaks().find { cb ->
            !cb.isWatched && isThisBreakPassed(currentPos, cb)
        }
    }

    /**
     * Checks if the break has start position has been reached
     * @param currentPos Current position of the playback
     * @param contentBreak Check if playback has reached this break
     */
    private fun isThisBreakPassed(currentPos: Long, contentBreak: ContentBreak): Boolean {
        return (hasPlaybackPassedBreak(currentPos, contentBreak.timecode) &&
                contentBreak.type == ContentBreakType.MIDROLL)
    }

    /**
     * Checks if the playback in session has actually passed the break which it claims to have done.
     * @param currentPosition Current playback position of the player.
     * @param breakPosition The actual playback position of the break which being validated.
     * @return True would indicate the playback has actually passed the break, otherwise no.
     */
    private fun hasPlaybackPassedBreak(currentPosition: Long, breakPosition: Long): Boolean {
        return when {
            !isInPlayback(currentPosition) -> false // Position moved too far since the last check
            lastCheckedPosInMs == NONE -> false // If the player has just started
            // Example: last check 950, now 1050, break at 1000 gives true. A jump from 500 to 1500
            // gives false, because it fails the 1000ms check above.
            lastCheckedPosInMs < breakPosition && currentPosition >= breakPosition -> true
            else -> false
        }
    }

    /** Checks if the current item in playback */
    private fun isInPlayback(currentPos: Long): Boolean {
        // Positions that moved 1000ms or more since the last check are not treated as playback
        return (currentPos - lastCheckedPosInMs) < 1000L
    }

    private fun resetLastCheckPosition() {
        lastCheckedPosInMs = NONE
    }
}
