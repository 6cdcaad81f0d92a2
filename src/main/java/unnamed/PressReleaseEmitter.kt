/*
 * Ends the given press by emitting a matching release to the interaction source.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

private suspend fun PressReleaseEmitter(interactionSource: MutableInteractionSource, press: PressInteraction.Press) {
    interactionSource.emit(PressInteraction.Release(press))
}
