/*
 * Exposes an untyped upstream flow as a flow of ContentUpdate events.
 */
package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContentUpdateFlow(
    private val upstream: Flow<Any?>
) : Flow<LivePlayerEvent.ContentUpdate> {

    override suspend fun collect(
        collector: FlowCollector<LivePlayerEvent.ContentUpdate>
    ) {
        // Each collect call starts a fresh upstream collection through a new
        // ContentUpdateCollector.
        upstream.collect(ContentUpdateCollector(collector))
    }
}
