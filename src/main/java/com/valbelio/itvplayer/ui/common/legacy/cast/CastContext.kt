package com.valbelio.itvplayer.ui.common.legacy.cast

import com.valbelio.itvplayer.ui.common.legacy.cast.session.CastSession
import com.valbelio.itvplayer.ui.common.legacy.cast.session.CastSessionListener
import com.valbelio.itvplayer.ui.common.legacy.cast.session.CastSessionManager

/**
 * Session, status and manager getters may return null, so callers must handle the not-casting
 * case.
 */
interface CastContext {
    /**
     * @return current cast session (or null) if user isn't currently casting
     */
    fun getCurrentCastSession(): CastSession?

    /**
     * @return currently cached status of media connected to cast (return null if not connected)
     */
    fun getMediaStatus(): CastMediaStatus?

    /**
     * Cast manager provider method
     *
     * @return cast session manager
     */
    fun getCastSessionManager(): CastSessionManager?

    /**
     * @return true if the application supports casting
     */
    fun isCastingPossible(): Boolean

    /**
     * A listener stays registered until passed to the matching remove call.
     */
    fun addSessionListener(sessionListener: CastSessionListener)

    fun removeSessionListener(sessionListener: CastSessionListener)

    fun addCastStateListener(castStateListener: CastStateListener)

    fun removeCastStateListener(castStateListener: CastStateListener)
}
