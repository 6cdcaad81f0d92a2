package com.valbelio.itvplayer.exoplayer

import com.valbelio.itvplayer.features.player.Player
import com.google.android.exoplayer2.Timeline

/**
 * Calculates stream positions. For live content the position is relative
 * to the first absolute position seen after the player has finished buffering.
 */
class PositionCalculatorImpl : PositionCalculator {

    /**
     * Set once from the first known live absolute position and never reset, so live positions stay
     * relative to it.
     */
    private var startTimeMs = Long.MIN_VALUE

    private var hasFinishedBufferingAtLeastOnce: Boolean = false

    private val period = Timeline.Period()

    companion object {
        const val POSITION_UNSET = Long.MIN_VALUE

        const val POSITION_UNKNOWN = -1L
    }

    // Listen to player state changed to set buffering
    override fun initialise(player: ExoPlayerWrapper) {
        // The listener removes itself once STATE_READY has been seen, and the flag never returns
        // to false afterwards.
        player.addListener(object : EventListenerAdapter {
            override fun onPlaybackStateChanged(state: Int) {
                hasFinishedBufferingAtLeastOnce =
                    hasFinishedBufferingAtLeastOnce ||
                    state == com.google.android.exoplayer2.Player.STATE_READY

                // Stop listening to player state change once we know that we finish our first
                //  buffering
                (
                    player.takeIf { hasFinishedBufferingAtLeastOnce }
                        ?: return
                    ).removeListener(
                    this,
                )
            }
        })
    }

    override fun getCurrentPositionInMs(player: ExoPlayerWrapper, contentType: Player.ContentType): Long {
        return when (contentType) {
            Player.ContentType.LIVE -> {
                val absoluteCurrentPositionInMs =
                    getAbsoluteCurrentPositionInMs(player, contentType).takeUnless {
                        it == POSITION_UNKNOWN
                    } ?: return POSITION_UNKNOWN

                // If the start position of the live stream has never been set, set it to the
                //  current
                // absolute position.

                if (startTimeMs == POSITION_UNSET) {
                    // Unknown positions return early above, so the start is never taken from -1.
                    startTimeMs = absoluteCurrentPositionInMs
                }

                // Example: a start of 10000 and an absolute position of 25000 give 15000.
                absoluteCurrentPositionInMs - startTimeMs
            }
            else -> {
                player.currentPosition
            }
        }
    }

    override fun getAbsoluteCurrentPositionInMs(
        player: ExoPlayerWrapper,
        contentType: Player.ContentType,
    ): Long {
        if (!hasFinishedBufferingAtLeastOnce) {
            // The position is unknown until the player has finished buffering once.
            return POSITION_UNKNOWN
        }

        val currentPosition = player.currentPosition
        return player.currentTimeline.takeIf { !it.isEmpty }?.let {
            // Subtracts the period's offset in its window, so position 5000 with offset -60000
            // gives 65000. An empty timeline returns the raw position.
            currentPosition - it.getPeriod(player.currentPeriodIndex, period).positionInWindowMs
        } ?: currentPosition
    }
}
