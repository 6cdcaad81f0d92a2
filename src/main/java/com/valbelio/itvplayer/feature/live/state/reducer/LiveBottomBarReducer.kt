/*
 * Derives the bottom bar from the previous bar state and a single event. Content updates set the
 * restart flags and the programme bounds. Position and window-start events move the progress bar.
 * The three subtitle events set the two subtitle flags. Every other event returns the bar
 * unchanged.
 */
package com.valbelio.itvplayer.feature.live.state.reducer

import com.valbelio.itv.core.player.bottombar.state.BottomBarState
import com.valbelio.itvplayer.common.state.StateReducer
import com.valbelio.itvplayer.feature.live.player.LivePlayerEvent
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import javax.inject.Inject

/**
 * The live player's bottom bar: subtitles, restart and the programme's progress within the live
 * window.
 */
class LiveBottomBarReducer @Inject constructor() : StateReducer<LivePlayerState, LivePlayerEvent, BottomBarState> {

    override fun invoke(currentState: LivePlayerState, event: LivePlayerEvent): BottomBarState {
        val bottomBarState = currentState.playerControlsState.bottomBarState
        // Read once so that each branch copies from the same progress state.
        val progress = bottomBarState.liveProgressState
        // A ContentUpdate with canRestart false makes restart both impossible and disabled. It
        // also always makes the progress bar visible, with start and end taken from the event.
        return when (event) {
            is LivePlayerEvent.ContentUpdate -> bottomBarState.copy(
                restartState = bottomBarState.restartState.copy(
                    isRestartPossible = event.canRestart,
                    isRestartEnabled = event.canRestart,
                ),
                liveProgressState = progress.copy(
                    isVisible = true,
                    programmeStart = event.startMillis,
                    programmeEnd = event.endMillis,
                ),
            )
            is LivePlayerEvent.PositionUpdate -> bottomBarState.copy(liveProgressState = progress.copy(position = event.positionMs))
            is LivePlayerEvent.LiveWindowStartTimeUpdate ->
                bottomBarState.copy(liveProgressState = progress.copy(liveWindowStart = event.startTime))
            // A subtitles event always says whether subtitles exist; only SubtitlesNotAvailable
            // sets hasSubtitles to false.
            LivePlayerEvent.SubtitlesEnabled ->
                bottomBarState.copy(subtitlesState = bottomBarState.subtitlesState.copy(hasSubtitles = true, isSubtitlesOn = true))
            LivePlayerEvent.SubtitlesDisabled ->
                bottomBarState.copy(subtitlesState = bottomBarState.subtitlesState.copy(hasSubtitles = true, isSubtitlesOn = false))
            LivePlayerEvent.SubtitlesNotAvailable ->
                bottomBarState.copy(subtitlesState = bottomBarState.subtitlesState.copy(hasSubtitles = false, isSubtitlesOn = false))
            else -> bottomBarState
        }
    }
}
