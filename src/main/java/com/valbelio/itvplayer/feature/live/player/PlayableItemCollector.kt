/*
 * Unwraps each upstream value, taken as a nullable PlaylistPlayerRequest, into its playable item
 * and forwards that item downstream.
 */
package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import kotlinx.coroutines.flow.FlowCollector

class PlayableItemCollector<T>(
    private val collector: FlowCollector<PlayableItem?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Null passes through. A null request or a missing playbackRequest emits null. A non-null
        // value of another type throws ClassCastException.
        val request = value as PlaylistPlayerRequest?
        collector.emit(
            request?.playbackRequest?.playableItem
        )
    }
}
