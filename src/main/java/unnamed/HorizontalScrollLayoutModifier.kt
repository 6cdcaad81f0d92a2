/*
 * Lays out text field content so it can scroll horizontally. Content wider than the field is
 * measured without a width limit, and the layout reports at most the available width. During
 * placement it updates the scroller position from the cursor rectangle, then shifts the content
 * left by the scroll offset.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.getCursorRectInScroller
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

private data class HorizontalScrollLayoutModifier(
    private val scrollerPosition: TextFieldScrollerPosition,
    private val cursorOffset: Int,
    private val transformedText: TransformedText,
    private val textLayoutResultProvider: () -> TextLayoutResultProxy?
) : LayoutModifier {
    @Suppress("DEPRECATION")
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Passing maxHeight as the height gives the unwrapped content width. Example: content
        // 500px wide with maxWidth 300 takes the unbounded branch, so the layout reports width
        // 300.
        val wrappingWidth = measurable.maxIntrinsicWidth(constraints.maxHeight)
        // Content at least as wide as the available width is measured without a width limit so it can scroll.
        val c = if (wrappingWidth < constraints.maxWidth) {
            constraints
        } else {
            constraints.copy(maxWidth = Constraints.Infinity)
        }
        val placeable = measurable.measure(c)
        // placeable.width keeps the full content width, and the gap to the clamped width is the
        // range that update can scroll through.
        val width = placeable.width.coerceAtMost(constraints.maxWidth)
        return layout(width, placeable.height) {
            val rect = getCursorRectInScroller(
                this@measure,
                cursorOffset,
                transformedText,
                textLayoutResultProvider()?.value,
                layoutDirection == LayoutDirection.Rtl,
                placeable.width,
            )
            scrollerPosition.update(Orientation.Horizontal, rect, width, placeable.width)
            // A negative x moves content left; an offset of 200.4 places it at x = -200.
            placeable.placeRelative((-scrollerPosition.offset).roundToInt(), 0)
        }
    }
}
