/*
 * Exposes an untyped upstream flow as PlaylistLoaded events, using a new PlaylistLoadedCollector
 * per collect call.
 */
package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaylistLoadedFlow(
    private val upstream: Flow<Any?>
) : Flow<LivePlayerEvent.PlaylistLoaded> {

    override suspend fun collect(
        collector: FlowCollector<LivePlayerEvent.PlaylistLoaded>
    ) {
        upstream.collect(PlaylistLoadedCollector(collector))
    }
}
