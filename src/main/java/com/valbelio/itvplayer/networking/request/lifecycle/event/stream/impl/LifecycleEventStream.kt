/*
 * Broadcasts request lifecycle events: producers call emit, which pushes into one shared flow that
 * collectors read through lifecycleEvents. With no replay, a collector sees only events emitted
 * after it starts collecting.
 */
package com.valbelio.itvplayer.networking.request.lifecycle.event.stream.impl

import com.valbelio.itvplayer.networking.request.lifecycle.event.RequestLifecycleEvent
import com.valbelio.itvplayer.networking.request.lifecycle.event.stream.EmitRequestLifecycleEventStream
import com.valbelio.itvplayer.networking.request.lifecycle.event.stream.RequestLifecycleEventStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class LifecycleEventStream(private val emissionScope: CoroutineScope) :
    RequestLifecycleEventStream, EmitRequestLifecycleEventStream {

    /**
     * Up to 1000 events wait for slow collectors; once full, the oldest buffered event is
     * discarded rather than holding up producers.
     */
    private val mutableEvents =
        MutableSharedFlow<RequestLifecycleEvent>(
            extraBufferCapacity = 1000,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    /**
     * Read-only view, so collectors cannot emit into the stream.
     */
    override val lifecycleEvents: SharedFlow<RequestLifecycleEvent> =
        mutableEvents.asSharedFlow()

    override fun emit(event: RequestLifecycleEvent) {
        // Fall back to a suspending emit when the buffer rejects the event
        if (!mutableEvents.tryEmit(event)) {
            emissionScope.launch {
                mutableEvents.emit(event)
            }
        }
    }
}
