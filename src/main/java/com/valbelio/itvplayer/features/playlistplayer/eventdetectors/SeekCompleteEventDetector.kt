/*
 * Reports a finished seek with the position before it began and the position where it landed. The
 * position is saved on every update that is not seeking, so it stops changing once a seek starts.
 * When an update that is not seeking follows one that was, the event pairs that saved position
 * with the current one.
 */
package com.valbelio.itvplayer.features.playlistplayer.eventdetectors

import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent
import com.valbelio.itvplayer.features.playlistplayer.events.SeekCompleteEvent

class SeekCompleteEventDetector : EventDetector {

    private var wasSeekingOnLastCheck = false
    private var contentPosBeforeSeekingInMs = 0L

    override fun detect(playlistPlayerInfo: PlaylistPlayer.Info): PlaylistPlayerEvent? {
        var seekCompleteEvent: SeekCompleteEvent? = null
        if (isCompletedSeek(playlistPlayerInfo)) {
            wasSeekingOnLastCheck = false
            seekCompleteEvent = SeekCompleteEvent(
                contentPosBeforeSeekingInMs,
                playlistPlayerInfo.positionInMs()
            )
        }
        // This runs after the event is built, so the event keeps the pre-seek position. For
        // example, 60000 ms before a seek and 120000 ms after it gives SeekCompleteEvent(60000,
        // 120000).
        if (!playlistPlayerInfo.isSeeking()) {
            contentPosBeforeSeekingInMs = playlistPlayerInfo.positionInMs()
        }
        // Only a false flag is refreshed here; once true, it is cleared only by the completion
        // branch above.
        if (!wasSeekingOnLastCheck) {
            wasSeekingOnLastCheck = playlistPlayerInfo.isSeeking()
        }
        return seekCompleteEvent
    }

    private fun isCompletedSeek(playlistPlayerInfo: PlaylistPlayer.Info) =
        wasSeekingOnLastCheck && !playlistPlayerInfo.isSeeking()
}
