package unnamed

import androidx.compose.foundation.interaction.Interaction

/**
 * Sends the interaction to the start interaction source when pressed, and to the end source
 * otherwise.
 */
suspend fun SliderThumbStates.emitInteraction(isPressed: Boolean, interaction: Interaction) =
    (if (isPressed) this.startInteractionSource else this.endInteractionSource)
        .emit(interaction)
