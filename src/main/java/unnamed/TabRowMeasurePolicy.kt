/*
 * Subcomposes the tabs, measures them, sizes the row to fit them and hands placement to
 * TabRowPlacement. The row's width is the sum of the tab widths plus the padding on both sides,
 * and its height is that of the tallest tab. Both totals are kept in Ref.IntRef objects, and
 * TabRowPlacement receives those same objects.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

import com.valbelio.itvplayer.core.ui.tabRow.TabPadding

import kotlin.jvm.internal.Ref
import kotlin.math.max

class TabRowMeasurePolicy(
    val tabPadding: Dp,
    val tabs: @Composable () -> Unit,
    val indicator: @Composable () -> Unit,
    val tabState: ScrollStateHolder,
    val selectedIndex: Int,
    val content: Function3<*, *, *, *>
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult {
        val minTabWidth = with(scope) { TabPadding.roundToPx() }
        val padding = with(scope) { tabPadding.roundToPx() }
        // Every tab is at least TabPadding wide; the other bounds are taken unchanged from the
        // incoming constraints.
        val tabConstraints = constraints.copy(minWidth = minTabWidth)
        val tabPlaceables = scope.subcompose(TabSlots.Tabs, tabs).map { it.measure(tabConstraints) }
        // Total width starts with the padding on both sides of the row
        val layoutWidth = Ref.IntRef()
        layoutWidth.element = padding * 2
        val layoutHeight = Ref.IntRef()
        // Example: padding 16px and tabs of 100×48 and 120×40 px give a width of 32+100+120=252
        // and a height of 48. With no tabs the row is 2×padding wide and 0 high.
        for (placeable in tabPlaceables) {
            layoutWidth.element = placeable.width + layoutWidth.element
            layoutHeight.element = max(layoutHeight.element, placeable.height)
        }
        // The reported size is the summed width and is not capped at constraints.maxWidth; the
        // indicator, the scroll state and the selected index are used only in the placement block.
        return scope.layout(
            layoutWidth.element,
            layoutHeight.element,
            placementBlock = TabRowPlacement(
                padding,
                tabPlaceables,
                scope,
                indicator,
                tabState,
                selectedIndex,
                constraints,
                layoutWidth,
                layoutHeight,
                content
            )
        )
    }
}
