/*
 * Maps each LivePlayerState from the source flow to a list holding at most its first
 * recommendation row or tab, emitting once per state.
 */
package com.valbelio.itvplayer.feature.live

import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstRecommendationsFlow(
    private val source: Flow<LivePlayerState>,
) : Flow<List<RecommendationRowOrTab>> {

    override suspend fun collect(collector: FlowCollector<List<RecommendationRowOrTab>>) {

        // take(1) yields an empty list when the state has no recommendations.
        source.collect { state ->
            collector.emit(state.recommendations.take(1))
        }
    }
}
