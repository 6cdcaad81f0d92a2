package com.valbelio.itv.core.player

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that returns the current content position, and ignores the emitted Unit
 * object from its upstream. Basically, this collector transforms a Flow<Unit> into Flow<Long>.
 */
class ContentPositionCollector(
    private val collector: FlowCollector<Long>,
    private val player: ItvPlayer
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        //Only emit content position if there is media loaded and it's not a linear content
        player.currentMedia?.let {
            // Live items and missing media emit nothing, so downstream sees gaps rather than
            // positions.
            if (!player.player.isCurrentMediaItemLive) {
                // Position is read when each tick arrives.
                collector.emit(player.positionProvider.position)
            }
        }
    }
}
