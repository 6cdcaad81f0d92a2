/*
 * Exposes an untyped upstream flow as the playable items of playlist requests, with null where
 * none is present.
 */
package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itvplayer.core.model.feed.PlayableItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayableItemFlow(
    private val upstream: Flow<Any?>
) : Flow<PlayableItem?> {

    override suspend fun collect(
        collector: FlowCollector<PlayableItem?>
    ) {
        // Conversion happens per value while the upstream is being collected.
        upstream.collect(PlayableItemCollector(collector))
    }
}
