/*
 * Turns an untyped upstream of LivePlayerEvent values into reduced LivePlayerState values, with
 * ReducedStateCollector doing the fold against the given manager.
 */
package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReducedStateFlow(
    private val upstream: Flow<Any?>,
    private val manager: LivePlayerManagerImpl
) : Flow<LivePlayerState> {

    override suspend fun collect(
        collector: FlowCollector<LivePlayerState>
    ) {
        upstream.collect(ReducedStateCollector(collector, manager))
    }
}
