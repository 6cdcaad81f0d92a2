/*
 * Places a measured text field child during layout. It first updates the scroll state from the
 * child's height, the current selection and the layout direction, then shifts the child by the
 * resulting scroll offset.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class TextFieldPlacementLambda(
    val state: TextFieldCoreModifierNode,
    val measureScope: MeasureScope,
    val textFieldWidth: Int,
    val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        val height = placeable.height
        val selection = state.s.visualText.selection
        val layoutDirection = measureScope.layoutDirection

        // Must run before the scroll value is read so that placement uses the offset computed for
        // this layout pass.
        state.updateScrollState(measureScope, textFieldWidth, height, selection, layoutDirection)

        val scrollX = state.w.value
        // The child is moved up by the scroll value, so a value of 30 places it at y = -30.
        with(placementScope) { placeable.placeRelative(0, -scrollX) }
    }
}
