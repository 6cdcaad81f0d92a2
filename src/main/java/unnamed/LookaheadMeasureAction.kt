/*
 * Runs a lookahead measure pass with the constraints captured at construction.
 */
package unnamed

import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.unit.Constraints

internal class LookaheadMeasureAction(
    private val delegate: LayoutNodeLayoutDelegate,
    private val constraints: Constraints
) : () -> Unit {
    override fun invoke() {
        // The !! throws if the outer coordinator has no lookahead delegate.
        delegate.outerCoordinator.lookaheadDelegate!!.measure(constraints)
    }
}
