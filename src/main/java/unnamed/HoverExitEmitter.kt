/*
 * Sends a stored hover-exit interaction to an interaction source when emitExit is called from a
 * coroutine.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource

class HoverExitEmitter(
    val source: MutableInteractionSource,
    val exit: HoverInteraction.Exit
) {
    suspend fun emitExit() {
        source.emit(exit)
    }
}
