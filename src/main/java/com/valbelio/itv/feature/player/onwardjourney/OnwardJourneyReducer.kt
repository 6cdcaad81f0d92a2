/*
 * Derives the onward-journey part of the player UI state from each player event. The next-episode
 * and you-might-like parts are each computed by an injected reducer, which receives the whole
 * player state and the event. Which events reach which reducer is decided in invoke.
 */
package com.valbelio.itv.feature.player.onwardjourney

import com.valbelio.itv.core.player.onwardjourney.state.OnwardJourneyUiState
import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itvplayer.common.state.StateReducer

import javax.inject.Inject

class OnwardJourneyReducer @Inject constructor(
    private val nextEpisodeReducer: NextEpisodeReducer,
    private val youMightLikeReducer: YouMightLikeReducer
) : StateReducer<PlayerUiState, PlayerEvent, OnwardJourneyUiState> {

    override operator fun invoke(
        currentState: PlayerUiState,
        event: PlayerEvent
    ): OnwardJourneyUiState {
        val currentOnwardJourneyUiState = currentState.onwardJourneyUiState

        // Events in the first group recompute both parts. Pause and next-episode dismissal
        // recompute only nextEpisode, so youMightLike keeps its current value. Every other event
        // returns the current slice unchanged.
        return when (event) {
            is PlayerEvent.OnwardJourneyAvailable,
            is PlayerEvent.PipModeChange,
            is PlayerEvent.PositionUpdate,
            is PlayerEvent.AdStarted,
            PlayerEvent.UserDismissedYouMightLike -> {
                currentOnwardJourneyUiState.copy(
                    nextEpisode = nextEpisodeReducer(currentState, event),
                    youMightLike = youMightLikeReducer(currentState, event)
                )
            }

            PlayerEvent.PlaybackPaused,
            PlayerEvent.UserDismissedNextEpisode -> {
                currentOnwardJourneyUiState.copy(
                    nextEpisode = nextEpisodeReducer(currentState, event)
                )
            }

            else -> currentOnwardJourneyUiState
        }
    }

    companion object {
        /**
         * The start is inclusive and the end exclusive. With start 1000 and end 5000, position
         * 1000 is inside and 5000 is not. If the end is at or before the start, the range is empty
         * and the result is always false.
         */
        internal fun positionIsWithinEndCredits(
            startTimeMs: Long,
            endTimeMs: Long,
            position: Long
        ) = position in startTimeMs until endTimeMs
    }
}
