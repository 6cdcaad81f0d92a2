/*
 * Suspends while emitting the given press interaction into the mutable interaction source.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

suspend fun PressEmitLambda(interactionSource: MutableInteractionSource, press: PressInteraction.Press) {
    interactionSource.emit(press)
}
