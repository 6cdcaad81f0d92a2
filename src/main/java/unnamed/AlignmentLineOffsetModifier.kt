/*
 * Layout modifier node that measures its single child through Compose's
 * alignmentLineOffsetMeasure, converting its two text-unit offsets to Dp first. An offset left
 * unspecified reaches that call as Dp.Unspecified.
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
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

class AlignmentLineOffsetModifier : LayoutModifierNode, Modifier.Node() {
    var horizontalOffset: TextUnit = TextUnit.Unspecified
    var verticalOffset: TextUnit = TextUnit.Unspecified
    /**
     * Must be assigned before the first measure pass, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var alignmentLine: AlignmentLine
    /**
     * Unspecified values skip toDp, because toDp converts only specified sp values using this
     * scope's density.
     */
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult = alignmentLineOffsetMeasure(
        alignmentLine,
        if (horizontalOffset.isSpecified) horizontalOffset.toDp() else Dp.Unspecified,
        if (verticalOffset.isSpecified) verticalOffset.toDp() else Dp.Unspecified,
        measurable,
        constraints
    )
}
