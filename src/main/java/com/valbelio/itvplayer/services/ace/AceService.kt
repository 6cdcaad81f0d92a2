package com.valbelio.itvplayer.services.ace

/**
 * Sends events to the ACE API.
 */
interface AceService {
    suspend fun sendEvent(event: AceEvent)
}
