/*
 * Runs SponsorshipServiceImpl over a real OkHttpClient against a local JDK HttpServer on a free
 * port. Properties, time, app info and device info are proxies that answer only the methods the
 * service is expected to use and throw for any other. The server records each decoded query. For
 * each programme it answers with both logo sizes, or only the small one when the programme is
 * "Half". The tests can then check both the query the service builds and how it turns the reply
 * into a Sponsorship or null.
 */
package com.valbelio.itvplayer.service.sponsorship

import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.sponsorship.SponsorSize
import com.valbelio.itvplayer.core.model.sponsorship.Sponsorship
import com.valbelio.itvplayer.core.model.sponsorship.SponsorshipRequest
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Programme sponsorship from a sponsorship server that answers each programme with the images it was given for it.
 */
class SponsorshipServiceTest {

    private val queries = mutableListOf<Map<String, String>>()
    /**
     * Port 0 lets the system choose a free port; the base URL given to the service reads it back
     * from server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val query = exchange.requestURI.rawQuery.split('&').associate {
                it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
            queries += query
            val programme = query.getValue("programme")
            // "Half" receives only the 75x30 image, which the second test expects to give no
            // sponsorship.
            val images = listOf("ITVXProgrammeSponsor75x30", "ITVXProgrammeSponsor150x60")
                .take(if (programme == "Half") 1 else 2)
                .joinToString(",") {
                    """{"id":"$it","imageSource":"img-$it-$programme","height":1,"width":1,"sponsorText":"By $programme",""" +
                        """"altText":"alt","clickUrl":"click-$it"}"""
                }
            val bytes = """{"sponsorImages":[$images],"impressionTracking":[{"itv":"itv-imp","3rdParty":"other-imp"}]}"""
                .toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Every call on the proxy returns answer(method name); arguments are ignored.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val service = SponsorshipServiceImpl(
        SponsorshipApiFactoryImpl(
            OkHttpClient(),
            fake<ApplicationProperties> {
                if (it == "getSponsorshipBaseUrl") "http://127.0.0.1:${server.address.port}/sponsorship/" else throw UnsupportedOperationException(it)
            },
        ).create(),
        fake<TimeUtils> { if (it == "now") 42L else throw UnsupportedOperationException(it) },
        fake<AppInfoProvider> { if (it == "getAppVersionName") "11.2" else throw UnsupportedOperationException(it) },
        fake<DeviceInfoProvider> { throw UnsupportedOperationException(it) },
    )

    private fun request(title: String, channel: String = "ITV") = SponsorshipRequest(
        size = SponsorSize.PROGRAMME_SPONSOR, area = Area.VIDEO, userId = "u1", isUserSubscribed = true,
        episodeId = "10/1234#001", programmeTitle = title, categoryName = "Kids & Family", channel = channel,
    )

    @Test
    fun `a programme's sponsorship is asked for with its cleaned values and built from both images`() = runBlocking {
        assertEquals(
            Sponsorship(
                smallImageUrl = "img-ITVXProgrammeSponsor75x30-Love.Island",
                largeImageUrl = "img-ITVXProgrammeSponsor150x60-Love.Island",
                trackingImpressionUrls = listOf("itv-imp", "other-imp"),
                text = "By Love.Island",
                altText = "alt",
                smallLogoClickUrl = "click-ITVXProgrammeSponsor75x30",
                largeLogoClickUrl = "click-ITVXProgrammeSponsor150x60",
            ),
            service.fetchSponsorship(request("Love Island")),
        )
        // The expected query shows how the request is rewritten. The title's space becomes a dot,
        // "Kids & Family" becomes "children.and.family", and ITV becomes "itv1". The episode id's
        // slash and hash become an underscore and a dash behind "dflt,". Being subscribed gives
        // "sub", and the timestamp is TimeUtils.now's 42.
        assertEquals(
            mapOf(
                "size" to "itvxprogsponsorlogo", "area" to "itvplayer.video", "timestamp" to "42", "channel" to "itv1",
                "category" to "children.and.family", "paymodel" to "sub", "user" to "u1", "content" to "dflt,10_1234-001",
                "programme" to "Love.Island", "version" to "11.2",
            ),
            queries.single(),
        )
    }

    @Test
    fun `no sponsorship without both images, and none asked for on CITV`() = runBlocking {
        assertNull(service.fetchSponsorship(request("Half")))
        assertNull(service.fetchSponsorship(request("Love Island", channel = "CITV")))
        // Only one query reached the server, the "Half" one, which got null from its single image.
        // The CITV request was never sent.
        assertEquals(1, queries.size)
    }
}
