/*
 * Places a text field's measured content during layout, shifted sideways by the field's scroll
 * position. On each placement pass it first updates the node's scroll state from the measured
 * offset, the placeable's width and the current selection. It then places the content at the
 * negated scroll value, so the visible part follows the scroll.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

@OptIn(ExperimentalFoundationApi::class)
class TextFieldScrollPlacement(
    val node: TextFieldCoreModifierNode,
    val measureScope: MeasureScope,
    val scrollOffset: Int,
    val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(
        placementScope: Placeable.PlacementScope,
    ) {
        val visualWidth = placeable.width
        val value = node.textFieldState.visualText

        // Update the scroll state for the current selection before placing the text
        with(node) {
            measureScope.updateScrollState(
                scrollOffset,
                visualWidth,
                value.selection,
                measureScope.layoutDirection
            )
        }

        // placeRelative mirrors the x offset in right-to-left layouts, so the same negated value
        // scrolls correctly in either direction.
        with(placementScope) {
            // With a scroll value of 30 in a left-to-right layout, the content is placed at x =
            // -30, so its first 30 pixels fall outside the left edge.
            placeable.placeRelative(
                -node.scrollState.value,
                0
            )
        }
    }
}
