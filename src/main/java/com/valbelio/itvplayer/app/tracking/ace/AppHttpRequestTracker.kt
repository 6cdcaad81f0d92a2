/*
 * Forwards every network request lifecycle event to AceRequestEventSender. start launches one
 * collector on appScope using the IO dispatcher, and that collector hands each event on in the
 * order it arrives.
 */
package com.valbelio.itvplayer.app.tracking.ace

import com.valbelio.itvplayer.networking.request.lifecycle.event.RequestLifecycleEvent
import com.valbelio.itvplayer.networking.request.lifecycle.event.stream.RequestLifecycleEventStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class AppHttpRequestTracker @Inject constructor(
    private val lifecycleEventStream: RequestLifecycleEventStream,
    private val appScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val aceRequestEventSender: AceRequestEventSender
) {

    fun start() {
        // The collector runs until appScope is cancelled or the stream completes. Nothing in this
        // class stops it.
        appScope.launch(ioDispatcher) {
            lifecycleEventStream
                .lifecycleEvents
                .collect { onRequestEvent(it) }
        }
    }

    /**
     * collect waits for this call to finish before taking the next event, so a slow send holds
     * back the events after it.
     */
    private suspend fun onRequestEvent(event: RequestLifecycleEvent) {
        aceRequestEventSender.sendRequestEvent(event)
    }
}
