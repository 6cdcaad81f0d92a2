/*
 * Turns a callback into a FlowCollector so a Flow of Interaction values drives it.
 */
package com.valbelio.itv.core.player.controls.ui

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

private class InteractionRelay(
    private val onInteraction: (Interaction) -> Unit,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        onInteraction(value)
    }
}
