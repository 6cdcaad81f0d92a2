/*
 * Fetches one category's search results through the view model's use case and turns a non-empty
 * result into tiles with the page creator. It then publishes the category's tab state by id
 * through updateCategoryTab.
 */
package com.valbelio.itvplayer.feature.search

import androidx.compose.runtime.toMutableStateList

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState

/**
 * Loads tiles, handle the case of empty result and update the UI state of the category tab.
 * */
internal suspend fun loadCategoryTiles(
    viewModel: SearchViewModel,
    category: CategoryDomainEntity,
) {
    val result = viewModel.getSearchPageUseCase.searchCategoryTiles(category)
    val tiles =
        if (result.isNotEmpty()) {
            viewModel.searchPageCreator.convertRecommendationItemToTile(
                result,
            )
        } else {
            // Conversion is skipped when the use case returns nothing.
            emptyList()
        }
    viewModel.updateCategoryTab(
        categoryEntity = category.id,
        newState =
            if (tiles.isEmpty()) {
                // Empty is chosen whenever no tiles remain, whether the search returned nothing or
                // conversion produced none.
                CategoryUiState.Empty
            } else {
                CategoryUiState.Data(
                    SearchCategoryUiEntity.CategoryPage(
                        searchData = tiles.toMutableStateList(),
                    ),
                )
            },
    )
}
