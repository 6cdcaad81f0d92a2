/*
 * Extends a clickable node so its semantics also report a toggleable state. toggleState must be
 * set before semantics are applied, because the override asserts it is non-null and throws
 * otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

class ToggleableClickableNode(
    interactionSource: MutableInteractionSource?,
    indicationNodeFactory: IndicationNodeFactory?,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
) : ClickableNode(interactionSource, indicationNodeFactory, enabled, onClickLabel, role, onClick) {
    var toggleState: ToggleableState? = null

    override fun SemanticsPropertyReceiver.applyAdditionalSemantics() {
        toggleableState = toggleState!!
    }
}
