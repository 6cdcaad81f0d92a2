package com.valbelio.itvplayer.networking.request.lifecycle.event.stream

import com.valbelio.itvplayer.networking.request.lifecycle.event.RequestLifecycleEvent
import kotlinx.coroutines.flow.SharedFlow

/** The app's HTTP request lifecycle events, for whoever tracks them. */
interface RequestLifecycleEventStream {
    val lifecycleEvents: SharedFlow<RequestLifecycleEvent>
}
