package com.valbelio.itvplayer.feature.splash.extensions

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Re-emits every upstream value and hands any failure to [onError] instead of rethrowing it.
 */
fun <T> Flow<T>.onError(onError: (Throwable) -> Unit): Flow<T> = flow {
    // Upstream failures end the flow; after onError runs, collectors see normal completion.
    var downstreamError: Throwable? = null
    try {
        collect { value ->
            try {
                emit(value)
            } catch (error: Throwable) {
                downstreamError = error
                throw error
            }
        }
    } catch (error: Throwable) {
        if (error === downstreamError || error is CancellationException) throw error
        onError(error)
    }
}
