/*
 * Collects search page states from the view model's shared emitter and copies them into its own
 * state flow. The invoke call stays suspended for as long as the collection runs.
 */
package unnamed

import com.valbelio.itvplayer.core.model.search.SearchPageState
import com.valbelio.itvplayer.feature.search.SearchViewModel
import kotlinx.coroutines.flow.FlowCollector

class SearchStateCollectingCoroutine(
    private val viewModel: SearchViewModel
) {

    suspend operator fun invoke() {
        viewModel.sharedEventEmitter.searchPageState.collect(
            SearchStateCollector(
                viewModel
            )
        )
    }

    class SearchStateCollector(
        private val model: SearchViewModel
    ) : FlowCollector<SearchPageState> {
        override suspend fun emit(value: SearchPageState) {
           // A second-page state with an empty query clears the search query instead of being
           // stored, so such a state never reaches searchPageStateFlow.
           if (value.searchSecondPage && value.searchQuery.isEmpty()) {
               model.clearSearchQuery()
           } else {
               model.searchPageStateFlow.value = value
           }
        }
    }
}
