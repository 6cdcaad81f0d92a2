/*
 * Folds each upstream event into a new LivePlayerState using the manager's reducer and its current
 * state, then emits the result downstream.
 */
package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import kotlinx.coroutines.flow.FlowCollector

class ReducedStateCollector<T>(
    private val collector: FlowCollector<LivePlayerState>,
    private val manager: LivePlayerManagerImpl
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        val event = value as LivePlayerEvent

        // State is read afresh for each event, and this collector never stores newState itself.
        val currentState =
            manager.stateFlow.value

        val newState =
            manager.reducer(
                currentState,
                event
            )

        collector.emit(newState)
    }

}
