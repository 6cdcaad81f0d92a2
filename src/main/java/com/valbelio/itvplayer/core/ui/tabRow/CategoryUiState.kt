package com.valbelio.itvplayer.core.ui.tabRow

import com.valbelio.itvplayer.core.domain.DomainError
import com.valbelio.itvplayer.core.model.feed.CategoryId

/**
 * The state of one category tab's page: loading, failed, empty, or holding the screen's own content.
 */
sealed class CategoryUiState {
    data object Loading : CategoryUiState()
    data object Empty : CategoryUiState()
    data class Error(val error: DomainError) : CategoryUiState()
    data class Data<T>(val categoryUiEntity: T) : CategoryUiState()
}

/** A tab's category and the state of its page. */
data class CategoryIdAndState(
    val categoryId: CategoryId,
    val state: CategoryUiState,
)

/** How the tab row draws its tabs: the default full-width tabs, or STYLE1's pill tabs. */
enum class TabRowTabStyle { DEFAULT, STYLE1 }
