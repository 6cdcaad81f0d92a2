package com.valbelio.itvplayer.core.domain

import kotlinx.coroutines.flow.Flow

/**
 * Collects the use case flow and calls the appropriate callback for each result,
 * including the loading state.
 */
suspend fun <T, U, R> Flow<UseCaseFlowResult<T, U>>.executeUseCase(
    onLoading: (suspend () -> R)? = null,
    onSuccess: suspend (result: T) -> R,
    onFailure: suspend (failure: U) -> R
) {
    // Suspends until the flow completes. Callback results are discarded, and Loading is ignored
    // when onLoading is null.
    collect { result ->
        when (result) {
            is UseCaseFlowResult.Success -> onSuccess(result.data)
            is UseCaseFlowResult.Failed -> onFailure(result.error)
            is UseCaseFlowResult.Loading -> onLoading?.invoke()
        }
    }
}
