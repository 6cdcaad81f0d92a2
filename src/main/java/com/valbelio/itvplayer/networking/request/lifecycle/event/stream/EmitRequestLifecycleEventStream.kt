package com.valbelio.itvplayer.networking.request.lifecycle.event.stream

import com.valbelio.itvplayer.networking.request.lifecycle.event.RequestLifecycleEvent

/** The side of the request lifecycle stream that the HTTP interceptor sends events into. */
interface EmitRequestLifecycleEventStream {
    fun emit(event: RequestLifecycleEvent)
}
