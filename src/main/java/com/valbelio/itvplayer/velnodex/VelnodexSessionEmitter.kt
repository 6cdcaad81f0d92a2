package com.valbelio.itvplayer.velnodex

import com.velnodex.admanagement.Session

/**
 * Tells its listeners when the Velnodex session it created is ready and when it is shut down.
 */
interface VelnodexSessionEmitter {

    fun registerListener(sessionListener: VelnodexSessionListener)

    fun unregisterListener(sessionListener: VelnodexSessionListener)

    interface VelnodexSessionListener {
        fun onSessionInitialised(session: Session)

        fun onSessionShutdown()
    }
}
