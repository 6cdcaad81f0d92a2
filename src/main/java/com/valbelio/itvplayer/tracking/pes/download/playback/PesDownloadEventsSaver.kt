package com.valbelio.itvplayer.tracking.pes.download.playback

/**
 * Keeps the PES events of offline playback of a download, and its PES session id, until they can
 * be sent.
 */
interface PesDownloadEventsSaver {
    fun saveEvents(contentId: String, eventsPayload: List<Any>)
    fun savePesSessionId(contentId: String, sessionId: String)
}
