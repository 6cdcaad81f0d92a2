package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge

/** Maps a playlist request onto the Cast events for it; emits nothing when there is no request. */
internal class CastStateTransform(private val manager: LivePlayerManagerImpl) {

    /**
     * emitAll suspends until both merged flows complete or collection is cancelled.
     */
    suspend fun FlowCollector<LivePlayerEvent>.transform(request: PlaylistPlayerRequest?) {
        emitAll(
            when {
                // With a request, merge the Cast state events and the Cast intro events
                request != null -> {
                    val castState = manager.castManager.state
                    // merge collects both flows concurrently, so state events and intro events
                    // interleave in arrival order.
                    merge(
                        CastStateEventFlow(castState, request, manager),
                        CastIntroStateFlow(manager.castManager.wasCastIntroShown, manager)
                    )
                }
                // Without a request, nothing is emitted
                else -> emptyFlow()
            }
        )
    }
}
