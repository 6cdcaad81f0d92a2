/*
 * Measures children in two groups. Children without TextRangeLayoutModifier parent data are sized
 * and placed by the rects from rectsProvider, and children that carry it go through
 * measureWithTextRangeMeasureConstraints. Both result lists go to TextRangePlacementLambda, and
 * the layout takes the full incoming maximum width and height.
 */
package unnamed

import androidx.compose.foundation.text.TextRangeLayoutModifier
import androidx.compose.foundation.text.measureWithTextRangeMeasureConstraints
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import kotlin.math.floor
import kotlin.math.roundToInt

private class TextFieldRangeMeasurePolicy(
    private val enabledProvider: () -> Boolean,
    private val rectsProvider: () -> List<Rect?>?,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Rects match these children by index, so the rect list must follow this filtered order. A
        // null rect skips its child, and a null list places none.
        val internalMeasurables = measurables.filter { it.parentData !is TextRangeLayoutModifier }
        val placeableList =
            rectsProvider()?.mapIndexedNotNull { index, rect ->
                rect?.let {
                    val placeable =
                        internalMeasurables[index].measure(
                            Constraints(
                                minWidth = 0,
                                maxWidth = floor(it.width).toInt(),
                                minHeight = 0,
                                maxHeight = floor(it.height).toInt(),
                            ),
                        )
                    Pair(placeable, IntOffset(it.left.roundToInt(), it.top.roundToInt()))
                }
            }

        val externalMeasurables = measurables.filter { it.parentData is TextRangeLayoutModifier }
        val textRangeMeasureResults = measureWithTextRangeMeasureConstraints(externalMeasurables, enabledProvider)

        return layout(
            constraints.maxWidth,
            constraints.maxHeight,
            placementBlock = TextRangePlacementLambda(placeableList, textRangeMeasureResults),
        )
    }
}
