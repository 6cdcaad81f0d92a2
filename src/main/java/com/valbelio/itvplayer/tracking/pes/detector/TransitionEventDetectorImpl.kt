/*
 * Turns a stream of player info updates into paired start and end transition events for moves
 * between content types or between ads. Each detectEvents call compares the new info with the
 * snapshot kept from the previous call, may open a pending start event, and then closes the
 * pending event once the player is ready or has ended with no break content. A start event is only
 * ever returned together with its end event, never on its own.
 */
package com.valbelio.itvplayer.tracking.pes.detector

import com.valbelio.itvplayer.features.playlistplayer.BreaksInformation
import com.valbelio.itvplayer.features.playlistplayer.InfoSnapshot
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayerState
import com.valbelio.itvplayer.tracking.pes.mapToMediaType
import com.valbelio.itvplayer.utils.time.TimeUtils

class TransitionEventDetectorImpl(val timeUtils: TimeUtils) : TransitionEventDetector {

    /**
     * Snapshot of the info from the previous detectEvents call; it is null until the first call,
     * so the first update can never start a transition.
     */
    var previousPlayerInfo: PlaylistPlayer.Info? = null
    /**
     * The open transition waiting for its end; at most one is held, and a new start flushes the
     * old one first.
     */
    var currentTransitionStartEvent: TransitionEvent?= null

    override fun detectEvents(playerInfo: PlaylistPlayer.Info): List<TransitionEvent> {
        // Starts are checked before ends, so a transition opened here closes in this same call if
        // the new info is already READY; the list then holds any dangling pair followed by the new
        // pair.
        val startEvents = detectStartEvents(previousPlayerInfo, playerInfo)
        val endEvents = detectEndEvents(playerInfo)
        // Updated only after both checks, so checkAndHandleDanglingStartEvent still reads the
        // prior call's info.
        previousPlayerInfo = InfoSnapshot(playerInfo)
        return startEvents.plus(endEvents)
    }

    fun detectStartEvents(
        previousPlayerInfo: PlaylistPlayer.Info?,
        playerInfo: PlaylistPlayer.Info
    ): List<TransitionEvent> {
        if (previousPlayerInfo == null) return emptyList()
        return if (isTransitionStart(previousPlayerInfo, playerInfo)) {
            // A transition still open at this point is flushed with a zero-duration end before the
            // new one replaces it.
            val startEvents = checkAndHandleDanglingStartEvent()
            // The media types run from the previous info to the current one, and the event is
            // stamped with the current time.
            currentTransitionStartEvent = TransitionEvent.createStartEvent(
                previousPlayerInfo.mapToMediaType(),
                playerInfo.mapToMediaType(),
                timeUtils.now()
            )
            startEvents
        } else {
            emptyList()
        }
    }

    fun detectEndEvents(
        playerInfo: PlaylistPlayer.Info
    ): List<TransitionEvent> {
        return if (currentTransitionStartEvent != null && playerInfo.isTransitionEndEvent()) {
            // The stored start event is emitted next to its end so both leave together, and it is
            // cleared so it ends only once.
            val startEvent = currentTransitionStartEvent!!
            currentTransitionStartEvent = null
            listOf(
                startEvent,
                startEvent.createEndEvent(timeUtils.now())
            )
        } else {
            emptyList()
        }
    }

    /**
     * A transition ends when the state is READY, or when the state is ENDED with no break content.
     */
    fun PlaylistPlayer.Info.isTransitionEndEvent() = this.isPlaying() || this.hasFailedPlaying()

    fun PlaylistPlayer.Info.hasFailedPlaying() = breaksInformation.content == BreaksInformation.Content.NONE &&
            state == PlaylistPlayerState.ENDED

    fun PlaylistPlayer.Info.isPlaying() = state == PlaylistPlayerState.READY

    fun checkAndHandleDanglingStartEvent(): List<TransitionEvent> {
        if (currentTransitionStartEvent != null) {
            // This reads the field, which still holds the last update rather than the info that
            // triggered the new start.
            previousPlayerInfo?.also {
                if (it.breaksInformation?.currentAd?.isSkipAd == true) {
                    // convert to skip_ad transition
                    currentTransitionStartEvent = currentTransitionStartEvent!!.convertToSkipAd()
                }
            }
        }
        return currentTransitionStartEvent
            ?.let { listOf(it, it.createEndEventWithNoTimeTaken()) }
            ?: emptyList()
    }

    fun isTransitionStart(
        previousPlayerInfo: PlaylistPlayer.Info,
        playerInfo: PlaylistPlayer.Info
    ): Boolean {
        // A side with content NONE is never tracked, so MAIN to NONE or NONE to AD starts nothing.
        if (isNotTrackedTransition(previousPlayerInfo, playerInfo)) {
            return false
        }
        // Otherwise a content change such as MAIN to AD counts as a start, and so does a move from
        // ad index 1 to ad index 2 within a break.
        return hasContentTypeChanged(previousPlayerInfo, playerInfo) ||
            hasAdIndexChanged(previousPlayerInfo, playerInfo)
    }

    fun isNotTrackedTransition(
        previousPlayerInfo: PlaylistPlayer.Info,
        playerInfo: PlaylistPlayer.Info
    ) = previousPlayerInfo.breaksInformation.content == BreaksInformation.Content.NONE ||
        playerInfo.breaksInformation.content == BreaksInformation.Content.NONE

    fun hasAdIndexChanged(
        previousPlayerInfo: PlaylistPlayer.Info,
        playerInfo: PlaylistPlayer.Info
    ): Boolean {
        val previousBreaksInfo = previousPlayerInfo.breaksInformation
        val breaksInfo = playerInfo.breaksInformation
        // Both sides need a current ad; if either one is null, the index check reports no change.
        val previousAd = previousBreaksInfo.currentAd ?: return false
        val ad = breaksInfo.currentAd ?: return false

        return previousAd.currentAdIndex != ad.currentAdIndex
    }

    fun hasContentTypeChanged(
        previousPlayerInfo: PlaylistPlayer.Info,
        playerInfo: PlaylistPlayer.Info
    ): Boolean {
        return previousPlayerInfo.breaksInformation.content != playerInfo.breaksInformation.content
    }
}
