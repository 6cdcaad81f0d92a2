package com.valbelio.itvplayer.tracking.pes.session

import com.valbelio.itvplayer.tracking.pes.SessionInformation
import com.google.gson.JsonObject

/**
 * Holds the current and previous PES playback sessions: their ids, open-event times and the
 * start-again payload carried over from the previous session.
 */
interface SessionRepository {
    fun getCurrentSessionOpenEventTime(): Long
    fun getSessionId(): String
    fun getPreviousSessionId(): String?
    fun getStartAgainPayload(): JsonObject?
    fun setOpenEventTimeForSession(sessionId: String, openEventTime: Long)
    fun registerSessionInformation(sessionInformation: SessionInformation)
    fun saveStartAgainPayload(startAgainPayload: JsonObject)
}
