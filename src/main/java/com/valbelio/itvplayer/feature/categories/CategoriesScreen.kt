/*
 * Shows categories as a tab row driven by CategoriesViewModel, where each tab's page layout
 * depends on the kind of UI entity its data holds. Every tab-row callback goes straight to a model
 * method, except tab clicks, which run changeCategory in a composition-scoped coroutine. The
 * remembered impression state lives across recompositions and is reset on each tab click.
 */
package com.valbelio.itvplayer.feature.categories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState
import com.valbelio.itvplayer.core.ui.tabRow.ITVXTabRow
import com.valbelio.itvplayer.core.ui.tracking.DefaultImpressionState
import com.valbelio.itvplayer.core.ui.tracking.rememberDefaultImpressionState
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.feature.categories.category.AToZCategory
import com.valbelio.itvplayer.feature.categories.category.CategoryPage
import com.valbelio.itvplayer.feature.categories.category.CategoryUiEntity
import kotlinx.coroutines.launch

@Composable
fun CategoriesScreen(
    onCategoryClick: (CategoryId) -> Unit,
    model: CategoriesViewModel = hiltViewModel()
) {
    val coroutineScope = rememberCoroutineScope()
    val impressionState = rememberDefaultImpressionState()
    // The flow is collected only while the lifecycle is at least STARTED, and reading value here
    // recomposes the tab row on every new state.
    val categoryCategoryUiState = model.categoryTabsUiState.collectAsStateWithLifecycle().value

    ITVXTabRow(
        tabsUiState = categoryCategoryUiState,
        categoryId = model.selectedCategoryId,
        onTabClick = { index, category ->
            coroutineScope.launch {
                changeCategory(model, category, impressionState, onCategoryClick, index)
            }
        },
        onCategorySelected = { _, category -> model.loadCategory(category) },
        pageContent = { category, data, _ -> ShowCategoryPageData(data, model, category) },
        onRetry = { model.loadCategoryTabs() },
        onTabClickCategory = { model.loadCategory(it) },
        onCategoryChanged = { model.goToDownloads(it) }
    )
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
        model.onResume()
    }
}

@Composable
fun ShowCategoryPageData(
    data: CategoryUiState.Data<*>,
    model: CategoriesViewModel,
    category: CategoryDomainEntity
) {
    // A sectioned page or an A to Z list is chosen by entity type; any other entity renders
    // nothing.
    when (val content = data.categoryUiEntity) {
        is CategoryUiEntity.CategoryPage -> {
            CategoryPage(
                list = content.sections,
                onNavigatePage = { model.onFetchAdServedTile(it, content.sections) },
                onTileEvent = model::onTileEvent,
                onNavigationAction = model::onBannerClicked,
                onOpenExperimentFlags = model::sendExposureEvent,
                onCategoryClick = { model.onAToZClicked(category) },
                onOpenPlaylists = model::onOnwardJourneyLinkClicked,
                onOpenDownloads = model::onSelectAreaNewsRailClicked,
                viewModel = model,
                category = category
            )
        }
        is CategoryUiEntity.CategoryAToZ -> AToZCategory(
            tiles = content.categoryAToZUiEntity.categoryContent,
            category = category.name,
            onEvent = { model.onTileEvent(it) },
            model = model
        )
        else -> {}
    }
}

// Switches the selected tab: updates the page, tracks it, resets impressions and notifies the caller.
private fun changeCategory(
    model: CategoriesViewModel,
    category: CategoryDomainEntity,
    impressionState: DefaultImpressionState,
    onCategoryClick: (CategoryId) -> Unit,
    index: Int
) {
    model.updatePage(index)
    model.trackScreenEvent(category)
    model.onTabClicked(category)
    impressionState.clearSentItems()
    // The caller is told last, so it sees the model already moved to the new page.
    onCategoryClick(category.id)
}
