package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

/**
 * @property node The [SemanticsNode] which can be scrolled in the semantics tree.
 * @property depth The nested depth of [node] when traversing through the semanics tree parent to
 * child.
 * @property viewportBoundsInWindow [node]'s bounds that are currently being displayed in the
 * scrollable viewport.
 * @property coordinates [LayoutCoordinates] for [node].
 */
internal class ScrollCaptureCandidate(
    val node: SemanticsNode,
    val depth: Int,
    val viewportBoundsInWindow: IntRect,
    val coordinates: LayoutCoordinates,
) {
    /**
     * Lists all four properties. A plain class has no generated toString, so logs would otherwise
     * show only class name and hash.
     */
    override fun toString(): String =
        "ScrollCaptureCandidate(node=$node, depth=$depth, viewportBoundsInWindow=$viewportBoundsInWindow, coordinates=$coordinates)"
}
