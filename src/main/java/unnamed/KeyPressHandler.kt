/*
 * Builds a key-event callback for a clickable element. A key press opens a press interaction, and
 * the shared map keeps one open press per key. A key click closes that press with a release and
 * then calls onClick.
 */
package unnamed

import androidx.compose.foundation.isClick
import androidx.compose.foundation.isPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun keyPressHandler(
    enabled: Boolean,
    pressedInteractions: MutableMap<Key, PressInteraction.Press>,
    pressPosition: State<Offset>,
    scope: CoroutineScope,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
): (KeyEvent) -> Boolean = lambda@{ keyEvent: KeyEvent ->

    when {
        enabled && keyEvent.isPress -> {
            // A second press of a key that is already held adds nothing and falls through to
            // return false.
            if (!pressedInteractions.contains(keyEvent.key)) {
                val press = PressInteraction.Press(pressPosition.value)
                pressedInteractions[keyEvent.key] = press
                // Emission is launched in the scope because emit suspends, while this callback
                // returns synchronously.
                scope.launch {
                    interactionSource.emit(press)
                }
                return@lambda true
            }
        }
        enabled && keyEvent.isClick -> {
            // A release is emitted only if a matching press was recorded, but onClick runs either
            // way.
            pressedInteractions.remove(keyEvent.key)?.let {
                scope.launch {
                    interactionSource.emit(PressInteraction.Release(it))
                }
            }
            onClick()
            return@lambda true
        }
    }

    // Events are left unconsumed when the handler is disabled or the event is neither a new press
    // nor a click.
    false
}
