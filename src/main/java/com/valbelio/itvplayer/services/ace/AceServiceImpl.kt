/*
 * Sends each AceEvent through AceApi on the IO dispatcher, so callers may use any coroutine
 * context.
 */
package com.valbelio.itvplayer.services.ace

import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider

import kotlinx.coroutines.withContext

class AceServiceImpl(private val aceApi: AceApi,
                     private val dispatcher: CoroutinesDispatcherProvider) : AceService {

    override suspend fun sendEvent(event: AceEvent) {
        // withContext suspends until the call finishes and rethrows any failure to the caller.
        withContext(dispatcher.io()) {
            aceApi.sendEvent(event)
        }
    }

}
