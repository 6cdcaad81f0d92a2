/*
 * Composes one Tab per title in tabs, selecting the one whose index equals the pager's current
 * page. Each tab is centred horizontally in the column scope, gets a position callback remembered
 * once with both position states, and a click handler rebuilt only when one of its inputs changes.
 * Remembered values live in positional composer slots, so each tab reads its position handler and
 * then its click handler in the same order on every composition. When nothing changed and the
 * composer allows skipping, the whole group is skipped.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import com.valbelio.itvplayer.core.ui.tracking.DefaultImpressionState
import com.valbelio.itvplayer.feature.myitvx.MyItvxViewModel
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class TabRowContent3(
    val tabs: List<String>,
    val pagerState: PagerState,
    val columnScope: ColumnScope,
    val coroutineScope: CoroutineScope,
    val viewModel: MyItvxViewModel,
    val impressionState: DefaultImpressionState,
    val firstPositionState: MutableIntState,
    val secondPositionState: MutableIntState,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits equal to 2 mean no parameter changed; the body is skipped only then,
        // and only when the composer is skipping.
        if ((changed and 0x3) != 0x2 || composer.skipping.not()) {
            // Trace start and end are each emitted only while tracing is in progress.
            val traceStarted = isTraceInProgress()
            if (traceStarted) {
                traceEventStart(
                    -983924612,
                    changed,
                    -1,
                    "com.valbelio.itvplayer.feature.myitvx.ShowTabs.<anonymous>.<anonymous> (MyItvxScreen.kt:196)"
                )
            }

            for ((index, item) in tabs.withIndex()) {
                // For example, with the pager on page 1 only the second tab is selected.
                val selected = pagerState.currentPage == index
                val alignedModifier = with(columnScope) {
                    Modifier.wrapContentWidth().align(Alignment.CenterHorizontally)
                }

                // The position callback is created once and kept across recompositions
                var positionHandler = composer.rememberedValue()
                // Composer.Empty means nothing is remembered in this slot yet, as on first
                // composition; the handler is created then and reused on later recompositions.
                if (positionHandler == Composer.Empty) {
                    positionHandler = GloballyPositionedHandler(1, firstPositionState, secondPositionState)
                    composer.updateRememberedValue(positionHandler)
                }
                @Suppress("UNCHECKED_CAST")
                val tabModifier = alignedModifier.onGloballyPositioned(
                    positionHandler as (LayoutCoordinates) -> Unit
                )

                // The click handler is recreated whenever one of its inputs changes
                val invalid = composer.changedInstance(coroutineScope) or
                    composer.changed(pagerState) or
                    composer.changed(index) or
                    composer.changedInstance(viewModel) or
                    composer.changedInstance(tabs) or
                    composer.changedInstance(impressionState)
                var onClick = composer.rememberedValue()
                // A stored handler is reused only when no input changed; otherwise a new one is
                // stored before being passed to the Tab.
                if (invalid || onClick == Composer.Empty) {
                    val clickHandler = TabClickHandler(
                        coroutineScope,
                        pagerState,
                        index,
                        viewModel,
                        tabs,
                        impressionState
                    )
                    composer.updateRememberedValue(clickHandler)
                    onClick = clickHandler
                }

                // The tab text is a remembered composable lambda built from this item's title, its
                // selected flag and the column scope.
                @Suppress("UNCHECKED_CAST")
                Tab(
                    selected = selected,
                    onClick = onClick as () -> Unit,
                    modifier = tabModifier,
                    text = rememberComposableLambda(
                        631040688,
                        true,
                        TabTitleContent(selected, columnScope, item)
                    ) as @Composable () -> Unit,
                    selectedContentColor = Color.Transparent
                )
            }

            val isTraceEnded = isTraceInProgress()
            if (isTraceEnded) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
