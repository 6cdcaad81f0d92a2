/*
 * Holds the current cast session as a state flow, which CastManagerImpl registers with the
 * framework and collects. The value is set only when a session starts or resumes, and cleared when
 * it fails to start, is suspended, ends or fails to resume. The starting, ending and resuming
 * callbacks leave it unchanged.
 */
package com.valbelio.itvplayer.core.cast

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Follows the Cast framework's session callbacks: [session] is the running cast session, or null
 * while none is started (or it is suspended, ended or failed to start).
 */
@Singleton
class CastSessionManagerListener @Inject constructor() : SessionManagerListener<CastSession> {

    private val currentSession = MutableStateFlow<CastSession?>(null)
    val session: StateFlow<CastSession?> = currentSession.asStateFlow()

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        currentSession.value = session
    }

    /**
     * Set on every resume, whether or not the session was suspended first.
     */
    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        currentSession.value = session
    }

    override fun onSessionStartFailed(session: CastSession, error: Int) {
        currentSession.value = null
    }

    /**
     * A suspended session is cleared, so commands stop until onSessionResumed sets it again.
     */
    override fun onSessionSuspended(session: CastSession, reason: Int) {
        currentSession.value = null
    }

    override fun onSessionEnded(session: CastSession, error: Int) {
        currentSession.value = null
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) {
        currentSession.value = null
    }

    override fun onSessionStarting(session: CastSession) = Unit

    override fun onSessionEnding(session: CastSession) = Unit

    override fun onSessionResuming(session: CastSession, sessionId: String) = Unit
}
