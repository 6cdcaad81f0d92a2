package com.valbelio.itvplayer.feature.myitvx.mylist

import com.valbelio.itvplayer.core.domain.DomainError
import com.valbelio.itvplayer.core.model.mylist.MyListItem

/**
 * My List screen states
 */
sealed class MyListUiState {

    /**
     * Loading state
     */
    object Loading : MyListUiState()

    /**
     * State when the My List items have been fetched
     */
    data class Data(val page: List<MyListItem>) : MyListUiState()

    /**
     * State when the My List is empty
     */
    object Empty : MyListUiState()

    /**
     * State when the My List could not be loaded
     *
     * @param error the reason of the failure.
     */
    data class Error(val error: DomainError) : MyListUiState()
}
