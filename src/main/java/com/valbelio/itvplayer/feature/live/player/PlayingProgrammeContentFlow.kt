/*
 * Wraps a channel info flow so that collecting it yields content update events, one for each
 * upstream value.
 */
package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itvplayer.core.domain.channels.ChannelInfoViewEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps channel info into content update events. */
internal class PlayingProgrammeContentFlow (
    private val upstream: Flow<ChannelInfoViewEntity>
) : Flow<LivePlayerEvent> {
    override suspend fun collect(collector: FlowCollector<LivePlayerEvent>) {
        // Each collection creates a new collector around the given downstream, so separate
        // collections share no collector.
        upstream.collect(PlayingProgrammeContentCollector(collector))
    }
}
