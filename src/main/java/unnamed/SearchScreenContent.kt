/*
 * Draws the search screen on the primary colour, with a search box and an optional tooltip copy of
 * it. Below these it shows either the search results page or the category tabs. Lifecycle hooks
 * track and load the page on start and refresh sponsorship on resume. The search box writes its
 * size and offset into the shared tooltip states, which then place the tooltip. The page state's
 * searchSecondPage flag picks the lower section, and user actions go to the view model.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import com.valbelio.itvplayer.core.domain.DomainError
import com.valbelio.itvplayer.core.model.search.SearchPageState
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.error.ErrorView
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.tabRow.ITVXTabRow
import com.valbelio.itvplayer.core.ui.tabRow.TabsUiState
import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState
import com.valbelio.itvplayer.feature.search.SearchCategoryUiEntity
import com.valbelio.itvplayer.feature.search.SearchContent
import com.valbelio.itvplayer.feature.search.ShowSearchCategoryItems
import com.valbelio.itvplayer.feature.search.SearchUiState
import com.valbelio.itvplayer.feature.search.SearchViewModel
import com.valbelio.itvplayer.feature.search.ui.SearchBox
import com.valbelio.itvplayer.feature.search.ui.TooltipComponent

@Composable
fun SearchScreenContent(
    viewModel: SearchViewModel,
    windowInfo: WindowInfo,
    searchPageState: State<SearchPageState>,
    tooltipSize: MutableState<IntSize>,
    tooltipOffset: MutableState<IntOffset>,
    showTooltip: MutableState<Boolean>,
    tabsState: State<TabsUiState>,
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.primary),
        contentAlignment = Alignment.TopStart,
    ) {

        // On each ON_START event, the screen event is tracked before the page load starts.
        OnLifecycleEvent(Lifecycle.Event.ON_START) {
            viewModel.trackScreenEvent()
            viewModel.loadPage()
        }

        OnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
            viewModel.updateSponsorship()
        }

        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The trailing lambda receives the box's size and offset. Setting showTooltip here
            // means the tooltip can only appear after the box has reported where it sits.
            SearchBox(
                viewModel = viewModel,
                windowInfo = windowInfo,
                uiState = searchPageState.value,
            ) { size, offset ->
                // Remember where the search box sits so the tooltip can be drawn over it
                tooltipSize.value = size
                tooltipOffset.value = offset
                showTooltip.value = true
            }

            // The tooltip also needs the tabs to hold data. While tabs are loading or have failed,
            // it stays hidden even when showTooltip is true.
            if (showTooltip.value && tabsState.value is TabsUiState.Data) {
                // The same offset is passed for the tooltip and the pill, so both are placed from
                // the search box's position.
                TooltipComponent(
                    viewModel = viewModel,
                    tooltipSize = tooltipSize.value,
                    tooltipOffset = tooltipOffset.value,
                    pillOffset = tooltipOffset.value,
                ) {
                    // The inner box is marked as searched and ignores position reports, so it
                    // never rewrites the tooltip states.
                    SearchBox(
                        viewModel = viewModel,
                        windowInfo = windowInfo,
                        uiState = searchPageState.value,
                        isSearched = true,
                    ) { _, _ -> }
                }
            }

            if (searchPageState.value.searchSecondPage) {
                // Collection starts from Loading, so the loading view shows until the view model
                // emits its first state.
                val searchUiState by viewModel.searchUiState.collectAsState(SearchUiState.Loading)
                when (val data = searchUiState) {
                    is SearchUiState.Data -> {
                        // Suggestions show while no search is running, and showSearchResults takes
                        // isNotFound as it is.
                        SearchContent(
                            viewModel = viewModel,
                            mostPopularTiles = data.mostPopular,
                            searchResultTiles = data.resultTiles,
                            results = data.searchHistory,
                            query = searchPageState.value.searchQuery,
                            showSuggestions = !data.isSearching,
                            showSearchResults = data.isNotFound,
                        )
                    }

                    is SearchUiState.Error -> {
                        // Only a Generic domain error can offer the downloads button. Any other
                        // error gives null here and so false on the next line.
                        val genericError = data.error as? DomainError.Generic
                        val showDownloadsButton = genericError?.showGoToDownloadsButton == true
                        // Try again reloads the whole page. onGoToDownloads is null whenever the
                        // button is hidden, so no handler is attached then.
                        ErrorView(
                            info = rememberWindowInfo(),
                            onTryAgain = { viewModel.loadPage() },
                            showGoToDownloads = showDownloadsButton,
                            onGoToDownloads = if (showDownloadsButton) ({ viewModel.navigateToDownloads() }) else null,
                        )
                    }

                    SearchUiState.Loading -> LoadingView()
                }
            } else {
                // Tab clicks and category selections both set the page first, then either log the
                // click or load the category. Retry and category changes reload the tab list.
                ITVXTabRow(
                    tabsUiState = tabsState.value,
                    categoryId = viewModel.selectedCategoryId,
                    onTabClick = { index, category ->
                        viewModel.updatePage(index)
                        viewModel.onTabClickEvent(category)
                    },
                    onCategorySelected = { page, category ->
                        viewModel.updatePage(page)
                        viewModel.loadCategory(category)
                    },
                    pageContent = { category, data, _ ->
                        @Suppress("UNCHECKED_CAST")
                        ShowSearchCategoryItems(viewModel, data as CategoryUiState.Data<SearchCategoryUiEntity>, category)
                    },
                    onRetry = { viewModel.loadCategoryTabs() },
                    onTabClickCategory = { viewModel.loadCategory(it) },
                    onCategoryChanged = { viewModel.loadCategoryTabs() },
                )
            }
        }
    }
}
