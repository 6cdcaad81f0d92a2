/*
 * Clickable modifier node for a two-state toggle: it keeps the current checked flag and change
 * callback in mutable fields and publishes the checked flag as toggleable semantics.
 */
package unnamed

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import kotlin.jvm.functions.Function0

class ToggleableClickableNode2(
    checked: Boolean,
    interactionSource: MutableInteractionSource,
    indicationNodeFactory: IndicationNodeFactory,
    enabled: Boolean,
    role: Role?,
    onCheckedChange: Function1<Boolean, Unit>,
) : ClickableNode(
    interactionSource = interactionSource,
    indicationNodeFactory = indicationNodeFactory,
    enabled = enabled,
    onClickLabel = null,
    role = role,
    onClick = ToggleCallback(onCheckedChange, checked)
) {
    /**
     * Mutable so the node can be updated in place; toggleAction and the semantics both read these
     * fields.
     */
    var checked: Boolean = checked
    var onCheckedChange: Function1<Boolean, Unit> = onCheckedChange

    // Reads the current values each time it runs
    val toggleAction: Function0<Unit> = object : Function0<Unit> {
        override fun invoke() {
            this@ToggleableClickableNode2.onCheckedChange.invoke(!this@ToggleableClickableNode2.checked)
        }
    }

    override fun SemanticsPropertyReceiver.applyAdditionalSemantics() {
        // Maps the boolean to the On or Off toggle state reported to accessibility services.
        toggleableState = ToggleableState(checked)
    }
}
