/*
 * Sets the home UI state to Loading, whatever was shown before.
 */
package com.valbelio.itvplayer.feature.home

private fun HomeViewModel.setLoadingState(loading: Unit) {
    _uiState.value = HomeViewModel.UiState.Loading
}
