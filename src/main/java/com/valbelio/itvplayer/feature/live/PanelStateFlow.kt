/*
 * Projects each RecommendationsUpdate from the source flow onto its panel state and drops the My
 * List statuses it also carries. It emits once per upstream update and does not filter repeats.
 */
package com.valbelio.itvplayer.feature.live

import com.valbelio.itvplayer.feature.live.LiveViewModel.RecommendationsUpdate
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PanelStateFlow(
    private val source: Flow<RecommendationsUpdate>,
) : Flow<LivePlayerState.RecommendationsPanelState> {

    override suspend fun collect(
        collector: FlowCollector<LivePlayerState.RecommendationsPanelState>,
    ) {

        source.collect { update ->
            collector.emit(update.panelState)
        }
    }
}
