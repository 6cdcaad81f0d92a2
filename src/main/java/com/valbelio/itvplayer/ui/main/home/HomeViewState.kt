/*
 * Immutable home screen state. Each transition returns a changed copy through the data class copy,
 * leaving the original untouched.
 */
package com.valbelio.itvplayer.ui.main.home

import com.valbelio.itvplayer.ui.common.views.LoadRetryView.State
import com.valbelio.itvplayer.ui.main.home.listitem.HomeListItemViewState

/**
 * Represents the state of the home screen: its items, loading state and error callback
 */
data class HomeViewState(
    val homeItems: List<HomeListItemViewState> = emptyList(),
    val loadingState: State = State.HIDDEN,
    val errorCallback: (() -> Unit) = {}
) {

    // Keeps the current error callback and leaves loading hidden.
    fun setToHomeItems(items: List<HomeListItemViewState>): HomeViewState {
        return copy(homeItems = items, loadingState = State.HIDDEN)
    }

    // Drops any previous items while loading.
    fun setToLoading() =
        copy(homeItems = emptyList(), loadingState = State.LOADING)

    // Keeps the current items; only the loading state and the retry callback change.
    fun setToLoadingError(callback: () -> Unit) =
        copy(loadingState = State.ERROR, errorCallback = callback)

    companion object {
        fun createDefault() = HomeViewState()
    }
}
