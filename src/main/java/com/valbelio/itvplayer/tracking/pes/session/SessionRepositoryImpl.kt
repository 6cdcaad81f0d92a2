/*
 * Tracks the current playback session and the one before it. registerSessionInformation moves
 * current to previous and starts a new current from the initial template, so its open time resets
 * to -1 until setOpenEventTimeForSession is called with the matching ID. A start-again payload
 * saved on a session becomes readable only after the next registration makes it the previous one.
 */
package com.valbelio.itvplayer.tracking.pes.session

import com.valbelio.itvplayer.tracking.pes.SessionInformation
import com.google.gson.JsonObject

class SessionRepositoryImpl : SessionRepository {
    private val initialSession = PreviousSessionInformation(
        sessionId = SESSION_ID_MISSING,
        sessionOpenEventTime = SESSION_OPEN_EVENT_TIME_NOT_SENT
    )
    private var currentSession = initialSession
    private var previousSession: PreviousSessionInformation? = null

    override fun getCurrentSessionOpenEventTime(): Long = currentSession.sessionOpenEventTime

    override fun getSessionId(): String = currentSession.sessionId

    override fun getPreviousSessionId(): String? = previousSession?.sessionId

    override fun getStartAgainPayload(): JsonObject? = previousSession?.startAgainPayload

    /**
     * Ignored for any ID other than the current one, so a late open time for an older session is
     * dropped.
     */
    override fun setOpenEventTimeForSession(sessionId: String, openEventTime: Long) {
        if (currentSession.sessionId == sessionId) {
            currentSession = currentSession.copy(sessionOpenEventTime = openEventTime)
        }
    }

    override fun registerSessionInformation(sessionInformation: SessionInformation) {
        previousSession = currentSession
        currentSession = initialSession.copy(sessionId = sessionInformation.instanceId)
    }

    override fun saveStartAgainPayload(startAgainPayload: JsonObject) {
        currentSession =
            currentSession.copy(startAgainPayload = startAgainPayload)
    }

    private data class PreviousSessionInformation(
        val sessionId: String,
        val sessionOpenEventTime: Long,
        val startAgainPayload: JsonObject? = null
    )

    companion object {
        const val SESSION_ID_MISSING = "SESSION_ID"
        const val SESSION_OPEN_EVENT_TIME_NOT_SENT = -1L
    }
}
