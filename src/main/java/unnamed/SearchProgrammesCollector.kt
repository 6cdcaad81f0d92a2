/*
 * Collector for programme lists: it stores them as mostPopularTiles, clears noResultsShown, then
 * refreshes the view model's UI state so the refresh sees both changes.
 */
package unnamed

import com.valbelio.itvplayer.feature.search.SearchViewModel

class SearchProgrammesCollector(
    val viewModel: SearchViewModel
) : suspend (List<NewAndNextProgramme>) -> Unit {
    override suspend fun invoke(response: List<NewAndNextProgramme>) {
        viewModel.mostPopularTiles = viewModel.searchPageCreator.convertProgrammeToTile(response)
        viewModel.noResultsShown = false
        viewModel.updateSearchUiState()
    }
}
