/*
 * Wraps each upstream PlaylistPlayerRequest in a PlaylistLoaded event and emits it downstream.
 */
package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import kotlinx.coroutines.flow.FlowCollector

class PlaylistLoadedCollector<T>(
    private val collector: FlowCollector<LivePlayerEvent.PlaylistLoaded>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The non-null cast means a null or non-request value throws here and ends the collection.
        val playlist = (value as PlaylistPlayerRequest)
        val event = LivePlayerEvent.PlaylistLoaded(playlist)
        collector.emit(event)
    }
}
