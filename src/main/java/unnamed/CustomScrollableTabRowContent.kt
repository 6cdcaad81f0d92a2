/*
 * Builds the tab row's SubcomposeLayout from three remembered parts. A ScrollStateHolder is tied
 * to the scroll state and a composition coroutine scope. A TabRowMeasurePolicy is built from the
 * row's inputs and that holder. The policy measures under the modifier chain below.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.SubcomposeLayout

/**
 * Content of the custom scrollable tab row: a horizontally scrollable, clipped row
 * laid out by [TabRowMeasurePolicy].
 */
internal class CustomScrollableTabRowContent(
    val scrollState: ScrollState,
    val spacing: Float,
    val tabs: @Composable () -> Unit,
    val indicator: @Composable () -> Unit,
    val tabContent: @Composable (tabPosition: TabPosition) -> Unit,
    val selectedIndex: Int
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val coroutineScope = rememberCoroutineScope()
        // The holder is recreated only if the scroll state or the coroutine scope changes, so it
        // survives ordinary recompositions.
        val scrollStateHolder = remember(scrollState, coroutineScope) {
            ScrollStateHolder(scrollState, coroutineScope)
        }

        // fillMaxWidth followed by wrapContentSize(CenterStart) keeps content narrower than the
        // row at its start edge. clipToBounds hides tabs that are scrolled outside the row.
        val modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.CenterStart)
            .horizontalScroll(scrollState)
            .selectableGroup()
            .clipToBounds()

        // A change in any of these keys, including a new selectedIndex, builds a fresh policy, so
        // measuring uses the current selection.
        val measure = remember(
            spacing, tabs, indicator, scrollStateHolder, selectedIndex, tabContent
        ) {
            TabRowMeasurePolicy(
                spacing = spacing,
                tabs = tabs,
                indicator = indicator,
                scrollStateHolder = scrollStateHolder,
                selectedIndex = selectedIndex,
                tabContent = tabContent
            )
        }

        SubcomposeLayout(
            modifier = modifier,
            measurePolicy =  measure
        )
    }
}
