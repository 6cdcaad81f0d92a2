/*
 * Forwards only received onward-journey data, as an OnwardJourneyAvailable built from the next
 * episode's details plus the recommendations and the start and end times. Every other
 * OnwardJourneyData variant maps to null and is not emitted.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.onwardjourney.usecase.FetchOnwardJourneyUseCase.OnwardJourneyData
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector

class OnwardJourneyMappedCollector(
    private val collector: FlowCollector<PlayerEvent.OnwardJourneyAvailable>,
) : FlowCollector<OnwardJourneyData> {
    override suspend fun emit(value: OnwardJourneyData) {
        val event = when (value) {
            is OnwardJourneyData.OnwardJourneyDataReceived -> {
                PlayerEvent.OnwardJourneyAvailable(
                    nextEpisodeImage = value.nextEpisode?.imageUrl,
                    nextEpisodeTitle = value.nextEpisode?.title,
                    nextEpisodeContentInfo = value.nextEpisode?.contentInfo,
                    recommendations = value.recommendations,
                    onwardJourneyStartTimeMs = value.startTimeMs,
                    episodeEndTimeMs = value.endTimeMs,
                )
            }
            else -> null
        }

        event?.let { collector.emit(event) }
    }
}
