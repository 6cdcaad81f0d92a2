/*
 * Modifier node that passes every global position it receives to a callback, which can be swapped
 * because it is a var.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

class PositionTrackingNode(
    var onPositioned: (LayoutCoordinates) -> Unit,
) : Modifier.Node(), GlobalPositionAwareModifierNode {

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        onPositioned(coordinates)
    }
}
