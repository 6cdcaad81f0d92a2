/*
 * Error handler for a flow: whatever is thrown, it only calls the search view model's
 * showLoadError.
 */
package unnamed

import com.valbelio.itvplayer.feature.search.SearchViewModel
import kotlinx.coroutines.flow.FlowCollector

class SearchFlowErrorHandler(val viewModel: SearchViewModel) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        viewModel.showLoadError()
    }
}
