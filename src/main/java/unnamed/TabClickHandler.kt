/*
 * Handles a tab click by first passing the tab id to the listener, then launching an animated
 * pager scroll to the tab's page.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabClickHandler(
    private val onTabSelected: (String) -> Unit,
    private val tabId: String,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val pageIndex: Int
) : () -> Unit {
    override fun invoke() {
        onTabSelected.invoke(tabId)
        // launch returns at once, so invoke finishes before the animation does.
        scope.launch {
            pagerState.animateToPage(pageIndex)
        }
    }
}
