package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itv.core.player.PlaylistEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a [Flow] of the [LivePlayerEvent] for the Live Player.
 *
 * By mapping the [upstream] [PlaylistEvent]s with the help of the [manager],
 * it produces the [LivePlayerEvent].
 */
internal class PlayerEventFlow(
    private val upstream: Flow<PlaylistEvent>,
    private val manager: LivePlayerManagerImpl,
) : Flow<LivePlayerEvent> {

    /**
     * Each collection builds a new collector sharing the same manager, so playlistRequest is read
     * when each event is emitted.
     */
    override suspend fun collect(collector: FlowCollector<LivePlayerEvent>) {
        upstream.collect(PlayerEventCollector(collector, manager))
    }
}
