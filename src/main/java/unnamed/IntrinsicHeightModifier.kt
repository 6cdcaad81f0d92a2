/*
 * Fixes a child's height to its min or max intrinsic height at the incoming max width, as size
 * selects, and answers both intrinsic height queries the same way. enforceIncoming is passed back
 * to the base through shouldEnforceIncoming.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class IntrinsicHeightModifier : IntrinsicConstraintsNode() {
    var size: IntrinsicSize? = null
    var enforceIncoming: Boolean = false

    override fun contentConstraints(measurable: Measurable, constraints: Constraints): Constraints {
        // Any size other than Min, null included, selects the max intrinsic height.
        var height = if (size == IntrinsicSize.Min) {
            measurable.minIntrinsicHeight(constraints.maxWidth)
        } else {
            measurable.maxIntrinsicHeight(constraints.maxWidth)
        }
        // Negative heights are floored at 0 because fixed constraints cannot be negative.
        if (height < 0) {
            height = 0
        }
        return Constraints.fixedHeight(height)
    }

    override fun shouldEnforceIncoming(): Boolean {
        return enforceIncoming
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
        return if (size == IntrinsicSize.Min) measurable.minIntrinsicHeight(width) else measurable.maxIntrinsicHeight(width)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
        return if (size == IntrinsicSize.Min) measurable.minIntrinsicHeight(width) else measurable.maxIntrinsicHeight(width)
    }
}
