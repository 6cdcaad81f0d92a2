/*
 * Adapts the Cast framework's shared context to the app's CastContext interface. At construction
 * it checks once whether Play services are available. If they are, it registers one framework
 * session listener and one cast-state listener. Those listeners turn framework events into
 * app-level wrappers and enums and hand them to the app listeners held in two sets. Lookups of the
 * session manager, the current session and the media status fetch the shared framework context
 * again on each call. Each lookup gives null when casting is not possible or the context cannot be
 * obtained.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.chromecast

import android.content.Context
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.ui.common.legacy.cast.CastContext
import com.valbelio.itvplayer.ui.common.legacy.cast.CastMediaStatus
import com.valbelio.itvplayer.ui.common.legacy.cast.CastState
import com.valbelio.itvplayer.ui.common.legacy.cast.CastStateListener
import com.valbelio.itvplayer.ui.common.legacy.cast.session.CastSession
import com.valbelio.itvplayer.ui.common.legacy.cast.session.CastSessionListener
import com.valbelio.itvplayer.ui.common.legacy.cast.session.CastSessionManager
import com.valbelio.itvplayer.ui.common.legacy.googleplay.GooglePlayAvailabilityWrapper
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * The registration in init is the only place the framework listeners are attached. App listeners
 * added later still receive events, because the framework listeners read the sets at notify time.
 */
class CastContextWrapper(
    googlePlayAvailabilityWrapper: GooglePlayAvailabilityWrapper,
    private val context: Context,
    private val logger: Logger
) : CastContext {
    companion object {
        private const val TAG = "CastContextWrapper"
    }

    /**
     * Read once, so a later change in Play services availability is not seen. Every framework
     * lookup below returns null early when this is false.
     */
    private val castingPossible: Boolean = googlePlayAvailabilityWrapper.isPlayServiceAvailable()
    /**
     * Sets backed by ConcurrentHashMap ignore duplicate adds and iterate weakly consistently. A
     * listener that removes itself inside a callback therefore does not cause a
     * ConcurrentModificationException.
     */
    private val castSessionListeners: MutableSet<CastSessionListener> = Collections.newSetFromMap(ConcurrentHashMap<CastSessionListener, Boolean>())
    private val castStateListeners: MutableSet<CastStateListener> = Collections.newSetFromMap(ConcurrentHashMap<CastStateListener, Boolean>())

    /**
     * Kotlin runs property initializers and init blocks in declaration order. castingPossible and
     * both sets are therefore assigned before these calls read them.
     */
    init {
        createAndAddSessionListener()
        createAndAddCastStateListener()
    }

    override fun addCastStateListener(castStateListener: CastStateListener) {
        castStateListeners.add(castStateListener)
    }

    override fun addSessionListener(sessionListener: CastSessionListener) {
        castSessionListeners.add(sessionListener)
    }

    private fun createAndAddCastStateListener() {
        // When no framework context is available, nothing is registered and app state listeners
        // never fire for this instance.
        getCastContext()?.addCastStateListener(createCastStateListener())
    }

    private fun createAndAddSessionListener() {
        getSessionManager()?.addSessionManagerListener(createSessionManagerListener())
    }

    private fun createCastStateListener(): com.google.android.gms.cast.framework.CastStateListener {
        // The framework passes its state as an Int, which notifyCastStateListeners converts per
        // listener through stateToEnum.
        return com.google.android.gms.cast.framework.CastStateListener {
            notifyCastStateListeners(it)
        }
    }

    private fun createSessionManagerListener(): SessionManagerListener<Session> {
        // Only start and resume are forwarded; other session callbacks keep the behaviour
        // inherited from SimpleSessionManagerListener. Sessions that are not CastSessions are
        // dropped silently.
        return object : SimpleSessionManagerListener() {
            override fun onSessionStarted(session: Session, sessionId: String) {
                if (session is com.google.android.gms.cast.framework.CastSession) {
                    // A fresh wrapper is built for each event, and every listener receives that
                    // same instance.
                    notifyListenersSessionStarted(CastSessionWrapper(session))
                }
            }

            override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
                if (session is com.google.android.gms.cast.framework.CastSession) {
                    notifyListenersSessionResumed(CastSessionWrapper(session))
                }
            }
        }
    }

    /**
     * getSharedInstance can throw a RuntimeException. Here it is logged and turned into null, so
     * callers only ever see a context or null.
     */
    private fun getCastContext(): com.google.android.gms.cast.framework.CastContext? {
        if (castingPossible.not()) return null

        var castContext: com.google.android.gms.cast.framework.CastContext? = null
        try {
            castContext = com.google.android.gms.cast.framework.CastContext.getSharedInstance(context)
        } catch (exception: RuntimeException) {
            logger.e(TAG, "Failed to get CastContext", exception)
        }
        return castContext
    }

    override fun getCastSessionManager(): CastSessionManager? {
        // A new wrapper is created on each call, around the same framework SessionManager.
        return getSessionManager()?.let { ChromeCastSessionManagerWrapper(it) }
    }

    override fun getCurrentCastSession(): CastSession? {
        // Null when casting is impossible, when the context is missing or when no Cast session is
        // active.
        return getSessionManager()?.currentCastSession?.let { CastSessionWrapper(it) }
    }

    override fun getMediaStatus(): CastMediaStatus? {
        // Any null along the chain gives null, including a session with no media client.
        return getCurrentCastSession()?.mediaClient?.mediaStatus
    }

    private fun getSessionManager(): SessionManager? {
        if (castingPossible.not()) return null

        return getCastContext()?.sessionManager
    }

    override fun isCastingPossible(): Boolean {
        return castingPossible
    }

    private fun notifyCastStateListeners(state: Int) {
        castStateListeners.forEach {
            it.onCastStateChanged(stateToEnum(state))
        }
    }

    private fun notifyListenersSessionResumed(castSessionWrapper: CastSession) {
        castSessionListeners.forEach {
            it.onSessionResumed(castSessionWrapper)
        }
    }

    private fun notifyListenersSessionStarted(castSessionWrapper: CastSession) {
        castSessionListeners.forEach {
            it.onSessionStarted(castSessionWrapper)
        }
    }

    override fun removeCastStateListener(castStateListener: CastStateListener) {
        castStateListeners.remove(castStateListener)
    }

    override fun removeSessionListener(sessionListener: CastSessionListener) {
        castSessionListeners.remove(sessionListener)
    }

    /**
     * For example, framework CONNECTED maps to CastState.CONNECTED. Any Int not listed here maps
     * to CastState.UNKNOWN, so the when is exhaustive.
     */
    private fun stateToEnum(state: Int) = when (state) {
        com.google.android.gms.cast.framework.CastState.NO_DEVICES_AVAILABLE -> CastState.NO_DEVICES_AVAILABLE
        com.google.android.gms.cast.framework.CastState.NOT_CONNECTED -> CastState.NOT_CONNECTED
        com.google.android.gms.cast.framework.CastState.CONNECTING -> CastState.CONNECTING
        com.google.android.gms.cast.framework.CastState.CONNECTED -> CastState.CONNECTED
        else -> CastState.UNKNOWN
    }
}
