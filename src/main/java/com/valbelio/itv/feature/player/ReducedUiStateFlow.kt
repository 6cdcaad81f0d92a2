package com.valbelio.itv.feature.player

import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flows for reduced UI state based on event-action and current state.
 * For every emitted Event-Action this Flow will emit PlayerUiState.
 */
internal class ReducedUiStateFlow(
    private val upstream: Flow<PlayerEvent>,
    private val viewModel: PlayerViewModel,
) : Flow<PlayerUiState> {

    override suspend fun collect(collector: FlowCollector<PlayerUiState>) {
        // Current state is read fresh for each event, and this flow never writes it back; two
        // events arriving before uiStateFlow updates both reduce from the same state.
        upstream.collect { playerEvent ->
            val reducedState = viewModel.uiStateReducer.invoke(
                viewModel.uiStateFlow.value,
                playerEvent,
            )
            collector.emit(reducedState)
        }
    }
}
