/*
 * Builds a Velnodex session for a media URL and passes session lifecycle events to registered
 * listeners. create first shuts down any stored session. It then either returns the URL unchanged
 * when app config disables Velnodex, or returns SessionFactory's result for properties and a
 * listener wrapping this object. releaseIfCreated notifies every listener of shutdown, stops the
 * session and empties the set, so listeners must register again afterwards.
 */
package com.valbelio.itvplayer.velnodex

import androidx.annotation.VisibleForTesting
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.velnodex.setup.LivePlaybackPolicy
import com.velnodex.admanagement.Session
import com.velnodex.admanagement.SessionFactory
import unnamed.VelnodexSessionEventListener

class VelnodexSessionCreatorImpl(
    private val devFlagsProvider: DevFlagsProvider,
    val logger: Logger,
    val livePlaybackPolicy: LivePlaybackPolicy,
    private val appConfigFlagReader: AppConfigFlagReader
) : VelnodexSessionCreator,
    VelnodexSessionEmitter {

    @VisibleForTesting
    var session: Session? = null
    /**
     * Dev flags are read once at construction, so a flag change only affects a new instance.
     */
    private val validationEnabled =
        devFlagsProvider.isDevFlagEnabled(DevFlags.DYNAMIC_ADVERT_REPLACEMENT_VALIDATION)
    private val debugAllEnabled =
        devFlagsProvider.isDevFlagEnabled(DevFlags.DYNAMIC_ADVERT_REPLACEMENT_DEBUG_ALL)
    /**
     * A set, so registering the same listener twice keeps a single entry.
     */
    val listeners = mutableSetOf<VelnodexSessionEmitter.VelnodexSessionListener>()

    override fun create(mediaUrl: String): String? {
        // Any earlier session is shut down first, even when Velnodex turns out to be disabled.
        session?.shutdown()
        session = null

        if (!appConfigFlagReader.velnodexEnabled) {
            logger.d("Velnodex", "Velnodex Config Disabled returning mediaUrl directly")
            return mediaUrl
        }

        val properties = Session.SessionProperties()
        // Validation takes priority for the debug flags. With both flags on, the flags become 128,
        // yet debugAllEnabled still switches the server to the validation URL. setDebugFlags is
        // called on the SessionProperties class, not on properties.
        if (validationEnabled) {
            Session.SessionProperties.setDebugFlags(128)
        } else if (debugAllEnabled) {
            Session.SessionProperties.setDebugFlags(Int.MAX_VALUE)
        }
        properties.setUserAgent("ITV_Player_(Android)")
        val serverToUse = if (debugAllEnabled) MOCK_VALIDATION_SERVER else mediaUrl

        return SessionFactory.create(
            serverToUse,
            Session.SessionMode.DVRLIVE,
            properties,
            VelnodexSessionEventListener(this)
        )
    }

    override fun registerListener(sessionListener: VelnodexSessionEmitter.VelnodexSessionListener) {
        listeners.add(sessionListener)
    }

    override fun releaseIfCreated() {
        listeners.forEach { it.onSessionShutdown() }
        session?.shutdown()
        session = null
        listeners.clear()
    }

    override fun unregisterListener(sessionListener: VelnodexSessionEmitter.VelnodexSessionListener) {
        listeners.remove(sessionListener)
    }

    companion object {
        private const val MOCK_VALIDATION_SERVER = "https://csm-e-sdk-validation." +
                "bln1.velnodex.com/csm/" +
                "extlive/yosdk02,dash-mp4-pre.mpd?yo.br=false&yo.av=4&yo.lp=true"
    }
}
