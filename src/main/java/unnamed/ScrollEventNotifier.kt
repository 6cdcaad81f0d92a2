/*
 * Handles one scroll observation for the Compose accessibility delegate. It measures how far the
 * horizontal and vertical scroll values moved since the last call. If either moved, it refreshes
 * bounds, invalidates the view and records the axis ranges for the node. The old values are always
 * updated at the end, so the next call measures from here.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds

class ScrollEventNotifier(
    private val delegate: AndroidComposeViewAccessibilityDelegateCompat,
    private val receiver: ScrollObservationScope
) : () -> Unit {

    override fun invoke() {
        val scope = receiver
        val compat = delegate
        val range = scope.horizontalScrollAxisRange
        val vRange = scope.verticalScrollAxisRange
        val oldX = scope.oldXValue
        val oldY = scope.oldYValue
        var dx = 0.0f
        // A missing range or no earlier value counts as no movement on that axis; for example, an
        // old value of 10f and a current value of 25f give dx 15f.
        if (range != null && oldX != null) {
            dx = range.value() - oldX
        }
        var dy = 0.0f
        if (vRange != null && oldY != null) {
            dy = vRange.value() - oldY
        }
        if (!(dx == 0.0f && dy == 0.0f)) {
            val semanticsNodeId = scope.semanticsNodeId
            val newId = compat.t(semanticsNodeId)
            val cachedBounds = compat.i().get(compat.o) as SemanticsNodeWithAdjustedBounds?
            if (cachedBounds != null) {
                // An IllegalStateException from computing or setting the bounds is swallowed, so
                // the rest of the update still runs.
                try {
                    compat.p?.setBoundsInScreen(compat.b(cachedBounds))
                } catch (_: IllegalStateException) {
                }
            }
            compat.view.invalidate()
            val newBounds = compat.i().get(newId) as SemanticsNodeWithAdjustedBounds?
            val assignTargets = {
                val node = newBounds?.semanticsNode?.layoutNode
                if (node != null) {
                    if (range != null) compat.r.set(newId, range)
                    if (vRange != null) compat.s.set(newId, vRange)
                    compat.p(node)
                }
            }
            assignTargets()
        }
        if (range != null) {
            scope.oldXValue = range.value()
        }
        if (vRange != null) {
            scope.oldYValue = vRange.value()
        }
    }
}
