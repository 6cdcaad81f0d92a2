/*
 * Runs one search for a query against a SearchViewModel: it shows the results area, fetches items
 * through the use case, then sends network and timeout failures to showLoadError, other failures
 * to handleError, and non-empty results into tiles before refreshing the UI.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.infrastructure.networking.ApiTimeoutException
import com.valbelio.itvplayer.core.domain.infrastructure.networking.NoNetworkException
import com.valbelio.itvplayer.feature.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

object SearchLoadCoroutine {

    suspend fun searchLoadCoroutine(scope: CoroutineScope, viewModel: SearchViewModel, query: String){
        viewModel.areResultsVisible = true
        val result = viewModel.getSearchPageUseCase.getSearchItems(viewModel.searchQuery , query, false)
        result.onFailure{ throwable ->
            scope.ensureActive()
            when (throwable) {
                is NoNetworkException -> {
                    viewModel.showLoadError()
                }

                is ApiTimeoutException -> {
                    viewModel.showLoadError()
                }

                else -> {
                    viewModel.handleError()
                }
            }
        }.onSuccess {
            scope.ensureActive()
            if (it.isNotEmpty()) {
                viewModel.noResultsShown = false
                viewModel.searchResultTiles = viewModel.searchPageCreator.convertSearchResultToTile(it, viewModel::reconvertSearchResultsToTiles)
                viewModel.updateSearchUiState()
            } else {
                // An empty list is handled like an unexpected failure.
                viewModel.handleError()
            }
        }
    }
}
