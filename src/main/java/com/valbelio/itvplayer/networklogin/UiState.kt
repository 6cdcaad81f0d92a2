/*
 * Screen states for network login, where Error carries its ErrorType, plus a Loading check.
 */
package com.valbelio.itvplayer.networklogin

sealed class UiState {
    data object Pending : UiState()
    data object Loading : UiState()
    data object Success : UiState()
    data class Error(val type: ErrorType) : UiState()
}

fun UiState.isLoading() = this is UiState.Loading
