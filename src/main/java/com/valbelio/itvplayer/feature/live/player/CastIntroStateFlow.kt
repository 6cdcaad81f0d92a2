/*
 * Turns each Boolean from the upstream flow into a CastIntroStateChanged event, pairing it with
 * the Cast manager's current state.
 */
package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A [Flow] which emits [LivePlayerEvent.CastIntroStateChanged]. */
internal class CastIntroStateFlow(
    private val upstream: Flow<@JvmSuppressWildcards Boolean>,
    private val manager: LivePlayerManagerImpl,
) : Flow<LivePlayerEvent.CastIntroStateChanged> {

    override suspend fun collect(
        collector: FlowCollector<LivePlayerEvent.CastIntroStateChanged>
    ) {
        // The Cast state is read anew for each upstream value, so a Cast state change alone emits
        // nothing; only a new visibility value produces an event.
        upstream.collect { isVisible ->
            collector.emit(
                LivePlayerEvent.CastIntroStateChanged(
                    isVisible,
                    manager.castManager.state.value,
                )
            )
        }
    }
}
