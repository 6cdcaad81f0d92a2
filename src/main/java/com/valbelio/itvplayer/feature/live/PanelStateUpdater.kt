/*
 * Copies an update's My List statuses into the model's state only when they differ from the
 * current value.
 */
package com.valbelio.itvplayer.feature.live

import com.valbelio.itvplayer.feature.live.LiveViewModel.RecommendationsUpdate

class PanelStateUpdater(private val model: LiveViewModel) {

    suspend operator fun invoke(update: RecommendationsUpdate) {
        if (update.myListStatuses != model.myListStatusesState.value) {
            model.myListStatusesState.value = update.myListStatuses
        }
    }
}
