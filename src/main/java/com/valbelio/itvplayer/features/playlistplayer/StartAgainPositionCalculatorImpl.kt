/*
 * Watches a start-again programme by polling the player position on a fixed interval timer and
 * reporting once that position reaches the programme's duration. startDetecting stores the
 * StartAgainData and only then starts the timer. Each tick compares the position with the
 * duration; on a match it logs, invokes the callback and stops the timer. release stops the timer
 * from outside.
 */
package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.entities.feed.StartAgainData
import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.utils.timer.Timer
import com.valbelio.itvplayer.utils.timer.TimerFactory

/**
 * Determines when the start again programme has finished.
 *
 * @property player for continuous observation of the playback position.
 * @property timerFactory used for checking the position automatically and in intervals.
 */
class StartAgainPositionCalculatorImpl(
    private val player: Player.Info,
    timerFactory: TimerFactory
) : StartAgainPositionCalculator {

    /**
     * Assigned only in startDetecting, before the timer starts, so timer ticks never read it
     * uninitialised.
     */
    private lateinit var startAgainData: StartAgainData

    private val timer: Timer = timerFactory.interval(POLLING_INTERVAL_IN_MS)
    private var lastCheckedPosInMs: Long = POSITION_UNSET

    override fun release() {
        timer.stop()
    }

    override fun startDetecting(
        startAgainData: StartAgainData,
        callback: StartAgainPositionCalculator.Callback
    ) {
        this.startAgainData = startAgainData
        startLooping(callback)
    }

    // Loops and checks the current position
    private fun startLooping(
        callback: StartAgainPositionCalculator.Callback
    ) {
        timer.start {
            val currentPosInMs = player.positionInMs()
            if (isNextShowReached(currentPosInMs)) {

                DebugLog.e("channel", "start again programme allegedly finished")
                callback.onStartAgainProgrammeFinished()
                // Stopping here means the callback runs once per startDetecting call rather than
                // on every later tick past the end.
                timer.stop()
            } else {
                lastCheckedPosInMs = currentPosInMs
            }
        }
    }

    /**
     * The comparison is inclusive: with a duration of 1,800,000 ms, a position of exactly
     * 1,800,000 already counts as finished.
     */
    private fun isNextShowReached(
        currentPos: Long
    ) = currentPos >= startAgainData.showDurationInMs

    companion object {

        private const val POLLING_INTERVAL_IN_MS: Long = 100
        private const val POSITION_UNSET: Long = Long.MIN_VALUE
    }
}
