/*
 * Wraps each cast-intro Boolean in a CastIntroStateChange event, together with the view model's
 * playlist request and cast state.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CastIntroStateCollector(
    private val collector: FlowCollector<PlayerEvent.CastIntroStateChange>,
    private val viewModel: PlayerViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Both values are read at each emit, not when the collector is built.
        val playerEvent = PlayerEvent.CastIntroStateChange(
            viewModel.playlistRequest,
            value,
            viewModel.castManager.state.value
        )
        collector.emit(playerEvent)
    }
}
