/*
 * Action that, when invoked, launches ScrollToTabEffect for the given tab and pager inside the
 * supplied coroutine scope.
 */
package unnamed

import com.valbelio.itvplayer.core.ui.tracking.DefaultImpressionState
import com.valbelio.itvplayer.feature.myitvx.ScrollToTabEffect
import com.valbelio.itvplayer.feature.myitvx.MyItvxViewModel
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyItvxLaunchAction(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val tabIndex: Int,
    private val viewModel: MyItvxViewModel,
    private val tabs: List<*>,
    private val impressionState: DefaultImpressionState
) : () -> Unit {

    override fun invoke() {
        // invoke returns at once, and the scroll runs asynchronously; cancelling coroutineScope
        // also cancels the scroll.
        coroutineScope.launch {
            ScrollToTabEffect(pagerState, tabIndex, viewModel, tabs, impressionState)
        }
    }
}
