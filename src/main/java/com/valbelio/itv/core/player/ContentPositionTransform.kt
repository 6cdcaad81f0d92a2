package com.valbelio.itv.core.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Given a media player and a stream of position ticks, emits only the media position
 */
internal suspend fun FlowCollector<Long>.collectContentPosition(playerEventFlow: Flow<Unit>, player: ItvPlayer) {
    // Suspends until playerEventFlow completes, forwarding each tick's position to this collector.
    playerEventFlow.collect(ContentPositionCollector(this, player))
}
