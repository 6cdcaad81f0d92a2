/*
 * Checks the URLs VastPipEventSender fires when picture-in-picture starts and ends. Every
 * collaborator is a dynamic proxy built by answering, and each request passed to fire has its URL
 * logged, in call order. The expected strings fix the layout VastUrlBuilder builds from the
 * configured base URL, the fixed clock value 1234 and app version 9.1.
 */
package com.valbelio.itv.core.player.tracking.vast

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpRequest
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.core.model.content.VastAd
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class VastPipEventSenderTest {

    private val fired = mutableListOf<String>()

    /** An implementation of [type] whose named members answer the given values (others null). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> answering(type: Class<T>, vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name == "fire") fired += (args[0] as HttpRequest).url
            // The map is rebuilt on each call; a later pair with the same name overrides an
            // earlier one.
            answers.toMap()[method.name]
        } as T

    private val sender = VastPipEventSender(
        answering(HttpClient::class.java),
        answering(UserRepository::class.java),
        VastUrlBuilder(answering(ApplicationProperties::class.java, "getVastBaseUrl" to "http://localhost/vast/")),
        answering(TimeUtils::class.java, "now" to 1234L),
        answering(AppInfoProvider::class.java, "getAppVersionName" to "9.1"),
    )

    @Test
    fun `pip events go to the VAST base url with the break's first ad id, or x without one`() {
        // Only the first advert's generic value, ad42, is expected in the start URL; the second
        // advert's ad43 never appears.
        val contentBreak = ContentBreak(
            timecode = 0L,
            type = ContentBreakType.MIDROLL,
            adverts = listOf(VastAd("http://ads.localhost/site=itv/generic=ad42/pos=1"), VastAd("http://ads.localhost/generic=ad43")),
        )

        sender.send(isInPipMode = true, contentBreak = contentBreak)
        // With no break, the generic segment falls back to x, and isInPipMode false selects
        // pip.end instead of pip.start.
        sender.send(isInPipMode = false, contentBreak = null)

        assertEquals(
            listOf(
                "http://localhost/vast/fcid=326018/size=pip/area=pip.start/generic=ad42/dm=nli/random=1234/player=ExoPlayer/appversion=9.1",
                "http://localhost/vast/fcid=326018/size=pip/area=pip.end/generic=x/dm=nli/random=1234/player=ExoPlayer/appversion=9.1",
            ),
            fired,
        )
    }
}
