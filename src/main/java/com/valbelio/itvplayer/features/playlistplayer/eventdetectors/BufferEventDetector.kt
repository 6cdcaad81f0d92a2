/*
 * Watches successive player info updates and reports when real buffering begins and ends. Each
 * detect call compares the new info with a snapshot of the previous update. A move into buffering
 * yields a BufferStartEvent, and a move out yields a BufferEndEvent carrying the elapsed
 * milliseconds; both record whether an ad break is showing. The first call only stores a baseline
 * and returns null.
 */
package com.valbelio.itvplayer.features.playlistplayer.eventdetectors

import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.playlistplayer.BreaksInformation
import com.valbelio.itvplayer.features.playlistplayer.InfoSnapshot
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.events.BufferEndEvent
import com.valbelio.itvplayer.features.playlistplayer.events.BufferEvent
import com.valbelio.itvplayer.features.playlistplayer.events.BufferStartEvent

class BufferEventDetector : EventDetector {

    private lateinit var previousPlaybackState: PlaylistPlayer.Info
    /**
     * Guards the lateinit snapshot: parseStatus checks this flag before reading
     * previousPlaybackState, so the first detect call never touches the uninitialised property.
     */
    private var previousPlaybackStateExists = false
    /**
     * Despite its name, this holds the wall-clock time of the last reported buffer start, and it
     * is read only when an end is reported.
     */
    private var timeSincePreviousPlayBackState = 0L

    private fun calculateTimeTaken(): Long {
        // Measured from the detect call that reported the buffer start: a start at 1000 ms and
        // an end at 1250 ms give 250 ms, whatever updates came between.
        return System.currentTimeMillis() - timeSincePreviousPlayBackState
    }

    private fun isABufferEnd(playbackState: PlaylistPlayer.Info) =
        isBuffer(previousPlaybackState) && !isBuffer(playbackState)

    private fun isABufferStart(playbackState: PlaylistPlayer.Info) =
        !isBuffer(previousPlaybackState) && isBuffer(playbackState)

    /**
     * Loading and seeking are excluded, so BUFFERING during either does not count. If a load or
     * seek begins while already buffering, that change is reported as a buffer end.
     */
    private fun isBuffer(playbackState: PlaylistPlayer.Info) =
        playbackState.internalPlayerState == Player.PlayerState.BUFFERING &&
            playbackState.notLoadingNewContent() &&
            playbackState.notSeeking()

    private fun isInBreak(playbackState: PlaylistPlayer.Info): Boolean {
        return playbackState.breaksInformation.content == BreaksInformation.Content.AD_BREAK
    }

    private fun PlaylistPlayer.Info.notLoadingNewContent() = !isLoadingNewContent()

    private fun PlaylistPlayer.Info.notSeeking() = !isSeeking()

    private fun parseStatus(playbackState: PlaylistPlayer.Info): BufferEvent? {
        var bufferEvent: BufferEvent? = null
        if (previousPlaybackStateExists) {
            if (isABufferStart(playbackState)) {
                bufferEvent = BufferStartEvent(
                    isInBreak(playbackState)
                )
            } else if (isABufferEnd(playbackState)) {
                bufferEvent =
                    BufferEndEvent(
                        calculateTimeTaken(),
                        isInBreak(playbackState)
                    )
            }
        }
        return bufferEvent
    }

    override fun detect(playlistPlayerInfo: PlaylistPlayer.Info): BufferEvent? {
        val bufferEvent = parseStatus(playlistPlayerInfo)
        // The snapshot is stored only after parsing, so each comparison is against the previous
        // update, not the current one.
        previousPlaybackState = InfoSnapshot(playlistPlayerInfo)
        previousPlaybackStateExists = true
        // The start time is stamped only on a start event, so updates that produce no event do not
        // move it.
        if (bufferEvent is BufferStartEvent) {
            timeSincePreviousPlayBackState = System.currentTimeMillis()
        }
        return bufferEvent
    }
}
