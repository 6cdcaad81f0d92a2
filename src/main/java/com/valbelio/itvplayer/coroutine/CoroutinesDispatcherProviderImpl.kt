/*
 * Maps io and default straight to Dispatchers.IO and Dispatchers.Default, with no wrapping.
 */
package com.valbelio.itvplayer.coroutine

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutinesDispatcherProviderImpl @Inject constructor() : CoroutinesDispatcherProvider {
    override fun io(): CoroutineDispatcher = Dispatchers.IO
    override fun default(): CoroutineDispatcher = Dispatchers.Default
}
