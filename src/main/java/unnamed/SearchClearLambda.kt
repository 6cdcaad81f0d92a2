/*
 * Shaped like a flow catch handler: it ignores both the collector and the cause, and makes the
 * view model show its load error.
 */
package unnamed

import com.valbelio.itvplayer.feature.search.SearchViewModel

import kotlinx.coroutines.flow.FlowCollector

class SearchClearLambda(private val searchViewModel: SearchViewModel) : suspend (FlowCollector<*>, Throwable) -> Unit {
  override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
    searchViewModel.showLoadError()
  }
}
