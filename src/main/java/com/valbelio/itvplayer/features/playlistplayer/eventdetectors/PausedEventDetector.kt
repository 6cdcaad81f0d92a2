/*
 * Reports pause and resume transitions, split by whether main content or an ad break is showing.
 * It remembers whether playWhenReady was false on the previous update. A change to false is a
 * pause and a change to true is a resume. Content other than MAIN or AD_BREAK yields null, though
 * the state is still recorded.
 */
package com.valbelio.itvplayer.features.playlistplayer.eventdetectors

import com.valbelio.itvplayer.features.playlistplayer.BreaksInformation
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent

class PausedEventDetector : EventDetector {

    /**
     * Starts true, so a first update with playWhenReady set reports a resume, and a first update
     * with it cleared reports nothing.
     */
    private var wasPausedOnLastCheck = true

    override fun detect(playlistPlayerInfo: PlaylistPlayer.Info): PlaylistPlayerEvent? {
        val playlistPlayerEvent: PlaylistPlayerEvent? =
            if (playlistPlayerInfo.hasJustBeenPaused()) {
                when (playlistPlayerInfo.breaksInformation.content) {
                    BreaksInformation.Content.MAIN -> PlaylistPlayerEvent(
                        PlaylistPlayerEvent.Type.MAIN_CONTENT_PAUSED
                    )
                    BreaksInformation.Content.AD_BREAK -> PlaylistPlayerEvent(
                        PlaylistPlayerEvent.Type.AD_BREAK_PAUSED
                    )
                    else -> null
                }
            } else if (playlistPlayerInfo.hasJustBeenResumed()) {
                when (playlistPlayerInfo.breaksInformation.content) {
                    BreaksInformation.Content.MAIN -> PlaylistPlayerEvent(
                        PlaylistPlayerEvent.Type.MAIN_CONTENT_RESUMED
                    )
                    BreaksInformation.Content.AD_BREAK -> PlaylistPlayerEvent(
                        PlaylistPlayerEvent.Type.AD_BREAK_RESUMED
                    )
                    else -> null
                }
            } else {
                null
            }
        // Updated on every call, including calls that return null, so each transition is reported
        // once.
        wasPausedOnLastCheck = !playlistPlayerInfo.isPlayWhenReady()
        return playlistPlayerEvent
    }

    private fun PlaylistPlayer.Info.hasJustBeenPaused() =
        !wasPausedOnLastCheck && !isPlayWhenReady()

    private fun PlaylistPlayer.Info.hasJustBeenResumed() =
        wasPausedOnLastCheck && isPlayWhenReady()
}
