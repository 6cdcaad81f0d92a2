/*
 * Exposes an OnwardJourneyData flow as a flow of OnwardJourneyAvailable events. Each collect call
 * runs upstream through a new OnwardJourneyMappedCollector, which needs no view model.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.onwardjourney.usecase.FetchOnwardJourneyUseCase.OnwardJourneyData
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnwardJourneyMappedFlow(
    private val upstream: Flow<OnwardJourneyData>,
) : Flow<PlayerEvent.OnwardJourneyAvailable> {
    override suspend fun collect(collector: FlowCollector<PlayerEvent.OnwardJourneyAvailable>) {
        upstream.collect(OnwardJourneyMappedCollector(collector))
    }
}
