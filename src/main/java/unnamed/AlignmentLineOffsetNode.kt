/*
 * Layout modifier node that offsets its child around an alignment line. Each measure pass hands
 * the node's current line and before/after offsets to alignmentLineOffsetMeasure.
 */
package unnamed

import androidx.compose.foundation.layout.alignmentLineOffsetMeasure
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class AlignmentLineOffsetNode : Modifier.Node(), LayoutModifierNode {
    /**
     * Must be assigned before the first measure; because it is lateinit, reading it earlier
     * throws.
     */
    lateinit var alignmentLine: AlignmentLine
    var beforeOffset: Dp = 0.dp
    var afterOffset: Dp = 0.dp

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        return alignmentLineOffsetMeasure(alignmentLine, beforeOffset, afterOffset, measurable, constraints)
    }
}
