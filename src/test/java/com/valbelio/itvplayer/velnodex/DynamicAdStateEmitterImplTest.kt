/*
 * Checks DynamicAdStateEmitterImpl against a recording session emitter and a Session subclass.
 * initialise must come first: it registers one session listener. Only when that listener hears
 * that the session is initialised does the emitter add itself to the session as analytic observer.
 * Ad callbacks then move dynamicAdState through AdBreakStart, AdStart, AdEnd and AdBreakEnd, and
 * set or clear currentAd.
 */
package com.valbelio.itvplayer.velnodex

import com.valbelio.itvplayer.core.domain.features.playlistplayer.dynamicadhandling.DynamicAdState
import com.velnodex.admanagement.AdBreak
import com.velnodex.admanagement.Advert
import com.velnodex.admanagement.LinearCreative
import com.velnodex.admanagement.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Dynamic ad replacement: once the session is ready the emitter follows its ad breaks and adverts,
 * and the advert playing is offered as the current ad, with its click-through when it has one.
 */
class DynamicAdStateEmitterImplTest {

    /**
     * Listeners the emitter registered; single() below fails unless initialise registered exactly
     * one.
     */
    private val listeners = mutableListOf<VelnodexSessionEmitter.VelnodexSessionListener>()
    private val observed = mutableListOf<Any>()

    /**
     * Records each analytic observer added, so the test can check that the emitter subscribed
     * itself.
     */
    private val session = object : Session(SessionState.INITIALISED, 0) {
        override fun addAnalyticObserver(observer: com.velnodex.admanagement.AnalyticEventObserver) {
            observed += observer
        }
    }

    private val emitter = DynamicAdStateEmitterImpl(object : VelnodexSessionEmitter {
        override fun registerListener(sessionListener: VelnodexSessionEmitter.VelnodexSessionListener) {
            listeners += sessionListener
        }

        override fun unregisterListener(sessionListener: VelnodexSessionEmitter.VelnodexSessionListener) {
            listeners -= sessionListener
        }
    })

    @Test
    fun `an advert of a break is the current ad until it ends`() {
        emitter.initialise()
        listeners.single().onSessionInitialised(session)
        assertEquals(listOf<Any>(emitter), observed)

        // A null ad break leaves the state at Empty.
        emitter.onAdvertBreakStart(null, session)
        assertEquals(DynamicAdState.Empty, emitter.dynamicAdState.value)
        emitter.onAdvertBreakStart(AdBreak(), session)
        assertEquals(DynamicAdState.AdBreakStart, emitter.dynamicAdState.value)

        val advert = Advert("ad-1", LinearCreative("https://advertiser.example/"))
        emitter.onAdvertStart(advert, session)
        assertEquals(DynamicAdState.AdStart, emitter.dynamicAdState.value)
        // currentAd exists only between onAdvertStart and onAdvertEnd, and wraps the advert as
        // playingAd.
        val current = emitter.currentAd!!
        assertEquals("ad-1", current.playingAd!!.id)
        assertEquals("https://advertiser.example/", current.playingAd!!.clickThrough!!.url)

        emitter.onAdvertEnd(session)
        assertEquals(DynamicAdState.AdEnd, emitter.dynamicAdState.value)
        assertNull(emitter.currentAd)

        // An empty click-through URL gives no clickThrough rather than an empty one.
        emitter.onAdvertStart(Advert("ad-2", LinearCreative("")), session)
        assertNull(emitter.currentAd!!.playingAd!!.clickThrough)
        emitter.onAdvertBreakEnd(session)
        assertEquals(DynamicAdState.AdBreakEnd, emitter.dynamicAdState.value)
    }
}
