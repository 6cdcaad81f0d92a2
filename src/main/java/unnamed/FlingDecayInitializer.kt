/*
 * When invoked, replaces the fling decay on the scrollable node's B with a spline-based decay
 * built from the density the node currently reads from its composition locals.
 */
package unnamed

import androidx.compose.animation.splineBasedDecay
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.gestures.ScrollableNode

class FlingDecayInitializer(
    private val scrollableNode: ScrollableNode,
) : () -> Unit {
    override fun invoke() {
        scrollableNode.B.flingDecay =
            splineBasedDecay(
                scrollableNode.currentValueOf(LocalDensity)
            )
    }
}
