package com.valbelio.itvplayer.app.tracking.ace

import com.valbelio.itvplayer.networking.request.lifecycle.event.RequestLifecycleEvent

/** Reports an HTTP request's lifecycle event to ACE when the app configuration asks for it. */
interface AceRequestEventSender {
    suspend fun sendRequestEvent(event: RequestLifecycleEvent)
}
