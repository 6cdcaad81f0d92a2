/*
 * Handles each navigation event from the view model; with collectLatest, a newer event cancels any
 * unfinished handling of the previous one.
 */
package unnamed

import com.valbelio.itvplayer.ui.main.itvx.port.PreTxFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun PreTxNavigationCollector(fragment: PreTxFragment) {
    fragment.viewModel.navigationEvent.collectLatest { navigationEvent ->
        PreTxEventHandler(fragment, navigationEvent)
    }
}
