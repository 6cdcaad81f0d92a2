/*
 * Fetches the search tabs, keeps one grid scroll state per tab, selects the first tab and then
 * publishes the tabs as data.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState

import com.valbelio.itvplayer.core.ui.tabRow.TabsUiState
import com.valbelio.itvplayer.feature.search.SearchViewModel

import kotlinx.coroutines.flow.update

internal suspend fun loadSearchTabs(viewModel: SearchViewModel) {
    val tabs = viewModel.getSearchPageTabsUseCase()

    // Initialise grid scroll states
    with(viewModel) {
        gridScrollStatesFlow.update {
            // Rebuilt from the current tabs: existing states are reused by id name, new tabs get a
            // fresh state and dropped tabs lose theirs.
            buildMap {
                tabs.map { tab ->
                    put(tab.id.name, it[tab.id.name] ?: LazyGridState())
                }
            }
        }
    }

    if (tabs.isNotEmpty()) {
        viewModel.setSelectedCategoryId(tabs.first().id)
    }

    viewModel.tabsStateFlow.value = TabsUiState.Data(tabs)
}
