/*
 * Shows loading while the block runs, and the finally clears it even if the block throws or is
 * cancelled.
 */
package com.valbelio.itvplayer.subscription.subscribe

suspend fun SubscriptionViewModel.withSubscriptionLoading(block: suspend () -> Unit) {
    updateUiState(uiState.copy(isLoading = true))
    try {
        block.invoke()
    } finally {
        updateUiState(uiState.copy(isLoading = false))
    }
}
