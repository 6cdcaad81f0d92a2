package com.valbelio.itvplayer.core.domain.coroutine

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers use cases switch to, handed in so that tests can run them on one thread.
 */
interface CoroutinesDispatcherProvider {
    fun io(): CoroutineDispatcher
    fun default(): CoroutineDispatcher
}
