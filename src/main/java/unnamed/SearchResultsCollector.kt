package unnamed

import com.valbelio.itvplayer.feature.search.SearchResult
import com.valbelio.itvplayer.feature.search.SearchViewModel

/**
 * Stores every collected list of [SearchResult]s on the [SearchViewModel] and refreshes its UI state.
 *
 * @param viewModel The view model that receives the collected results.
 */
class SearchResultsCollector(val viewModel: SearchViewModel) : suspend (List<SearchResult>) -> Unit {

    /**
     * The list is stored before updateSearchUiState runs, so the refreshed state is built from
     * these results. An empty list replaces earlier results in the same way.
     */
    override suspend fun invoke(results: List<SearchResult>) {
        viewModel.searchResults = results
        viewModel.updateSearchUiState()
    }
}
