/*
 * Adapts a plain callback into a Flow collector for Interaction values.
 */
package com.valbelio.itv.core.player.controls.ui

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

private class InteractionCallbackCollector(
    private val onInteraction: (Interaction) -> Unit,
) : FlowCollector<Interaction> {
    /**
     * Runs the callback inline for each collected value.
     */
    override suspend fun emit(value: Interaction) {
        onInteraction(value)
    }
}
