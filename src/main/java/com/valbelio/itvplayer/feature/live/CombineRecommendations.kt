/*
 * Turns recommendation rows and My List data into one RecommendationsUpdate. It asks LiveViewModel
 * which pending My List updates are still active, then uses them to build the panel state.
 */
package com.valbelio.itvplayer.feature.live

import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.feature.live.LiveViewModel.RecommendationsUpdate

class CombineRecommendations(private val model: LiveViewModel) {

    suspend operator fun invoke(
        rows: List<RecommendationRowOrTab>,
        myListIds: Set<String>,
        myListStatuses: Map<String, Boolean>,
    ): RecommendationsUpdate {

        // This is computed once and reused for both the panel state and the returned update, so
        // the two always agree.
        val activePendingUpdates: Map<String, Boolean> =
            model.activePendingRecommendationMyListUpdates(
                myListIds,
                myListStatuses,
            )

        return RecommendationsUpdate(
            model.buildRecommendationsPanelState(
                rows,
                myListIds,
                activePendingUpdates,
            ),
            activePendingUpdates,
        )
    }
}
