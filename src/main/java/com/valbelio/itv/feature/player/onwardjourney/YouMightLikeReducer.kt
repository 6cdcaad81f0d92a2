/*
 * Gives the you-might-like slice of the state after an event. It reads that slice, the duration
 * and the picture-in-picture flag from the pre-event state; unlisted events keep the slice
 * unchanged.
 */
package com.valbelio.itv.feature.player.onwardjourney

import com.valbelio.itv.core.player.onwardjourney.state.YouMightLikeState
import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itvplayer.common.state.StateReducer
import javax.inject.Inject

/**
 * The you-might-like overlay: the onward journey's recommendations, offered when there is no next
 * episode, shown while the main content plays through the end credits (until the user dismisses
 * it), hidden during ads and in picture-in-picture.
 */
class YouMightLikeReducer @Inject constructor() : StateReducer<PlayerUiState, PlayerEvent, YouMightLikeState> {

    override operator fun invoke(currentState: PlayerUiState, event: PlayerEvent): YouMightLikeState {
        val state = currentState.onwardJourneyUiState.youMightLike
        // Availability needs a null next-episode title, while NextEpisodeReducer needs a non-null
        // one, so one OnwardJourneyAvailable event never makes both overlays available. A missing
        // start time leaves startTime at -1, and a missing end time falls back to duration.
        return when (event) {
            is PlayerEvent.OnwardJourneyAvailable -> state.copy(
                isAvailable = event.nextEpisodeTitle == null &&
                    event.recommendations.isNotEmpty() &&
                    event.onwardJourneyStartTimeMs != null,
                startTime = event.onwardJourneyStartTimeMs ?: -1L,
                endTime = event.episodeEndTimeMs ?: currentState.duration,
                tiles = event.recommendations,
            )

            is PlayerEvent.PositionUpdate -> state.copy(
                shouldShow = state.isAvailable &&
                    !state.userHasDismissedYouMightLike &&
                    !currentState.isInPipMode &&
                    OnwardJourneyReducer.positionIsWithinEndCredits(state.startTime, state.endTime, event.contentPosition),
            )

            is PlayerEvent.PipModeChange -> if (event.isEnabled) state.copy(shouldShow = false) else state

            is PlayerEvent.AdStarted -> state.copy(shouldShow = false)

            // No branch here sets the dismissed flag back to false, so later PositionUpdate events
            // keep the overlay hidden.
            PlayerEvent.UserDismissedYouMightLike -> state.copy(
                shouldShow = false,
                userHasDismissedYouMightLike = true,
            )

            else -> state
        }
    }
}
