/*
 * Interaction source backed by one shared flow with no replay. Collectors only see interactions
 * emitted after they subscribe, and both emit paths write to that same flow.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class DefaultMutableInteractionSource : MutableInteractionSource {
    /**
     * An extra buffer of 16 with DROP_OLDEST means emit never suspends and tryEmit always returns
     * true; a 17th undelivered interaction for a slow collector discards the oldest.
     */
    val interactionFlow: MutableSharedFlow<Interaction> = MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST)
    override val interactions: Flow<Interaction>
        get() {
            return interactionFlow
        }

    override suspend fun emit(interaction: Interaction) {
        interactionFlow.emit(interaction)
    }

    override fun tryEmit(interaction: Interaction): Boolean {
        return interactionFlow.tryEmit(interaction)
    }
}
