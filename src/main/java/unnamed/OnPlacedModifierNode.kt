/*
 * A modifier node that passes the LayoutCoordinates of each placement to a callback. The callback
 * must be set before the first placement, or the lateinit access throws.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode

class OnPlacedModifierNode : Modifier.Node(), LayoutAwareModifierNode {

    lateinit var onPlacedCallback: (LayoutCoordinates) -> Unit

    override fun onPlaced(
        coordinates: LayoutCoordinates
    ) {
        onPlacedCallback(coordinates)
    }
}
