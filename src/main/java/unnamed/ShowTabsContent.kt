/*
 * Renders the page at a given index of a tabs pager, filling the page with a Box. It looks up that
 * tab's name and hands it, together with the view models, the logged-in UI state and the
 * impression state, to showSelectedTabContent. It also passes a remembered PagerStateAction built
 * from the coroutine scope and pager state.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState

import com.valbelio.itvplayer.core.ui.tracking.DefaultImpressionState
import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState
import com.valbelio.itvplayer.feature.myitvx.MyItvxViewModel
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingViewModel
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsViewModel
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListViewModel
import com.valbelio.itvplayer.feature.myitvx.showSelectedTabContent

import kotlinx.coroutines.CoroutineScope

@Composable
fun PagerScope.ShowTabsContent(tabs: List<String>, myItvxViewModel: MyItvxViewModel, continueWatchingViewModel: ContinueWatchingViewModel, myListViewModel: MyListViewModel, downloadsViewModel: DownloadsViewModel, uiState: MyItvxUiState.LoggedIn, impressionState: DefaultImpressionState, coroutineScope: CoroutineScope, pagerState: PagerState, index: Int) {
    Box(Modifier.fillMaxSize()) {
        // The index must be valid for tabs, otherwise the lookup throws.
        val tab = tabs[index]
        // Keying remember on coroutineScope and pagerState means the action is rebuilt only when
        // one of them changes, not on every recomposition.
        val pagerAction = remember(coroutineScope, pagerState) { PagerStateAction(0, coroutineScope, pagerState) }
        showSelectedTabContent(tab, myItvxViewModel, continueWatchingViewModel, myListViewModel, downloadsViewModel, uiState, impressionState, pagerAction)
    }
}
