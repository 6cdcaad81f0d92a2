package com.valbelio.itv.feature.player.onwardjourney

import com.valbelio.itv.core.player.onwardjourney.state.NextEpisodeState
import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itvplayer.common.state.StateReducer
import javax.inject.Inject
import kotlin.math.ceil

/**
 * The next-episode overlay: available once the onward journey names a next episode, shown while
 * the main content plays through the end credits (until the user dismisses it), hidden during ads
 * and in picture-in-picture. The countdown counts down to the end of the episode.
 */
class NextEpisodeReducer @Inject constructor() : StateReducer<PlayerUiState, PlayerEvent, NextEpisodeState> {

    override operator fun invoke(currentState: PlayerUiState, event: PlayerEvent): NextEpisodeState {
        val state = currentState.onwardJourneyUiState.nextEpisode
        return when (event) {
            is PlayerEvent.OnwardJourneyAvailable -> state.copy(
                isAvailable = event.nextEpisodeTitle != null && event.onwardJourneyStartTimeMs != null,
                type = NextEpisodeState.Type.NextEpisode,
                startTime = event.onwardJourneyStartTimeMs ?: -1L,
                endTime = event.episodeEndTimeMs ?: currentState.duration,
                nextEpisodeImageUrl = event.nextEpisodeImage,
                title = event.nextEpisodeTitle,
                contentInfo = event.nextEpisodeContentInfo,
            )

            is PlayerEvent.PositionUpdate -> {
                val shouldShow = state.isAvailable &&
                    !state.userHasDismissedNextEpisode &&
                    !currentState.isInPipMode &&
                    OnwardJourneyReducer.positionIsWithinEndCredits(state.startTime, state.endTime, event.contentPosition)
                state.copy(
                    shouldShow = shouldShow,
                    showNextEpisodeText = shouldShow,
                    countdownSeconds = if (shouldShow) {
                        ceil((state.endTime - event.contentPosition) / 1000.0).toInt()
                    } else {
                        state.countdownSeconds
                    },
                )
            }

            is PlayerEvent.PipModeChange -> if (event.isEnabled) state.copy(shouldShow = false) else state

            is PlayerEvent.AdStarted -> state.copy(shouldShow = false)

            // A paused episode does not count down to the next one.
            PlayerEvent.PlaybackPaused -> state.copy(showNextEpisodeText = false)

            PlayerEvent.UserDismissedNextEpisode -> state.copy(
                shouldShow = false,
                showNextEpisodeText = false,
                userHasDismissedNextEpisode = true,
            )

            else -> state
        }
    }
}
