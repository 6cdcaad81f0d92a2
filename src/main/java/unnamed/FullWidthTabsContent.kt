/*
 * Draws one Tab per title. A tab is selected when its index equals the pager's current page. Each
 * click handler is a TabClickAction kept by remember, so it is rebuilt only when one of its keys
 * changes. Colours switch between onPrimary for the selected tab and neutral300 for the others.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.valbelio.itvplayer.core.ui.theme.neutral300
import kotlinx.coroutines.CoroutineScope

// One tab per title; the tab at the pager's current page is selected
@Composable
fun FullWidthTabsContent(tabTitles: List<String>, pagerState: PagerState, onTabIsClicked: (Int) -> Unit, scope: CoroutineScope) {
    // The index doubles as the page number: with three titles, the tab at index 2 is selected when
    // currentPage is 2.
    tabTitles.forEachIndexed { index, title ->
        val selected = pagerState.currentPage == index
        Tab(
            selected = selected,
            onClick = remember(onTabIsClicked, title, scope, pagerState, index) {
                // Keyed on the callback, title, scope, pager state and index, so a change to any
                // of them gives a new action.
                TabClickAction(onTabIsClicked, title, scope, pagerState, index)
            },
            modifier = Modifier.semantics(properties = TabSemantics(selected, index)),
            text = rememberComposableLambda(1643392769, true, TabTitleContent(title, 0)) as @Composable () -> Unit,
            selectedContentColor = MaterialTheme.colors.onPrimary,
            unselectedContentColor = neutral300,
        )
    }
}
