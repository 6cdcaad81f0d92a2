/*
 * Wraps a non-suspending callback as a Flow collector of Interaction values.
 */
package com.valbelio.itv.core.player.controls.ui

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

private class InteractionForwarder(
    private val onInteraction: (Interaction) -> Unit,
) : FlowCollector<Interaction> {
    /**
     * Each value reaches the callback unchanged, unbuffered.
     */
    override suspend fun emit(value: Interaction) {
        onInteraction(value)
    }
}
