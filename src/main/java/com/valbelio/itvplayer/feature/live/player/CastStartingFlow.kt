/*
 * Emits a CastStarting event for each upstream item that is a Channel, and drops every other
 * playable item.
 */
package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CastStartingFlow(
    private val upstream: Flow<@JvmSuppressWildcards PlayableItem>
) : Flow<LivePlayerEvent.CastStarting> {

    override suspend fun collect(collector: FlowCollector<LivePlayerEvent.CastStarting>) {
        // Items that are not a Channel are skipped without a trace, so this flow may emit fewer
        // events than upstream, or none.
        upstream.collect { playableItem ->
            if (playableItem is Channel) collector.emit(LivePlayerEvent.CastStarting)
        }
    }
}
