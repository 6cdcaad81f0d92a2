/*
 * Emits CONTENT_BREAK_STARTED once an ad break has been entered and is actually playing, and
 * CONTENT_BREAK_ENDED when MAIN content returns after such a start. Three flags carry state
 * between detect calls: whether the last update was in a break, whether a break was entered but
 * has not yet played, and whether a started break is still open. An ad break that is left before
 * it ever plays produces neither event.
 */
package com.valbelio.itvplayer.features.playlistplayer.eventdetectors

import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.playlistplayer.BreaksInformation
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent

class ContentBreakEventDetector : EventDetector {

    private var wasInBreakOnLastCheck = false
    private var isPreparingContentBreak = false
    private var isContentBreakPlaying = false

    private fun isInBreak(playlistPlayerInfo: PlaylistPlayer.Info) =
        playlistPlayerInfo.breaksInformation.content == BreaksInformation.Content.AD_BREAK

    private fun isInMainContent(playlistPlayerInfo: PlaylistPlayer.Info) =
        playlistPlayerInfo.breaksInformation.content == BreaksInformation.Content.MAIN

    override fun detect(playlistPlayerInfo: PlaylistPlayer.Info): PlaylistPlayerEvent? {
        var playlistPlayerEvent: PlaylistPlayerEvent? = null
        // This is recomputed first, so an update that both enters a break and is ready to play
        // still emits the start event in the same call.
        isPreparingContentBreak = isPreparingContentBreak(playlistPlayerInfo)
        if (shouldEmitContentBreakStartEvent(playlistPlayerInfo)) {
            playlistPlayerEvent = PlaylistPlayerEvent(
                PlaylistPlayerEvent.Type.CONTENT_BREAK_STARTED
            )
            isPreparingContentBreak = false
            isContentBreakPlaying = true
        }
        // A start needs AD_BREAK and an end needs MAIN, so one call yields at most one event.
        // Content that is neither leaves an open break waiting for MAIN.
        if (shouldEmitContentBreakEndEvent(playlistPlayerInfo)) {
            playlistPlayerEvent = PlaylistPlayerEvent(PlaylistPlayerEvent.Type.CONTENT_BREAK_ENDED)
            isContentBreakPlaying = false
        }
        wasInBreakOnLastCheck = isInBreak(playlistPlayerInfo)
        return playlistPlayerEvent
    }

    /**
     * Latches on entry into a break. Once set, it holds while the content stays AD_BREAK, through
     * paused or buffering updates, and it drops when the break is left.
     */
    private fun isPreparingContentBreak(playlistPlayerInfo: PlaylistPlayer.Info) =
        if (isPreparingContentBreak) {
            isInBreak(playlistPlayerInfo)
        } else {
            !wasInBreakOnLastCheck && isInBreak(playlistPlayerInfo)
        }

    private fun isPlaying(playlistPlayerInfo: PlaylistPlayer.Info) =
        with(playlistPlayerInfo) {
            isPlayWhenReady() && internalPlayerState == Player.PlayerState.READY
        }

    private fun shouldEmitContentBreakStartEvent(playlistPlayerInfo: PlaylistPlayer.Info): Boolean {
        return isPreparingContentBreak && isPlaying(playlistPlayerInfo)
    }

    private fun shouldEmitContentBreakEndEvent(playlistPlayerInfo: PlaylistPlayer.Info): Boolean {
        return isContentBreakPlaying && isInMainContent(playlistPlayerInfo)
    }
}
