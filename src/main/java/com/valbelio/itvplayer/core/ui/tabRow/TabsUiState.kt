/*
 * Models the tab row as exactly one of three states: loaded categories, a domain error, or
 * loading.
 */
package com.valbelio.itvplayer.core.ui.tabRow

import com.valbelio.itvplayer.core.domain.DomainError
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity

sealed class TabsUiState {
    /**
     * tabs defaults to an empty list, so Data can be built from categoryTabs alone.
     */
    data class Data(
        val categoryTabs: List<CategoryDomainEntity>,
        val tabs: List<CategoryIdAndState> = listOf()
    ): TabsUiState()
    data class Error(val error: DomainError) : TabsUiState()
    data object Loading : TabsUiState()
}
