package com.valbelio.itvplayer.feature.splash.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Re-emits every upstream value and hands any failure to [onError] instead of rethrowing it.
 */
fun <T> Flow<T>.onError(onError: (Throwable) -> Unit): Flow<T> = flow {
    // Failures end the flow; after onError runs, collectors see normal completion.
    try {
        collect { value -> emit(value) }
    } catch (error: Throwable) {
        onError(error)
    }
}
