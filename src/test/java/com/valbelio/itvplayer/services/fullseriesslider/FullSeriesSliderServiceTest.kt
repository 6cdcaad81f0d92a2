/*
 * Builds the full-series slider service through FullSeriesSliderModule, against a loopback
 * HttpServer that records request paths and always returns PROGRAMMES with the current status. Its
 * dependencies are reflective proxies from fake, which answer only the methods they name. The URL
 * extractor hands back the server's full-series/programmes URL, and storage reports the components
 * as enabled. The date converter answers fixed numbers for every ISO date and duration. The
 * schedulers use an identity transformer, and blockingGet reads the converted list.
 */
package com.valbelio.itvplayer.services.fullseriesslider

import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.app.di.services.fullseriesslider.FullSeriesSliderModule
import com.valbelio.itvplayer.app.di.services.hubservices.HubServicesModule
import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The full-series slider fetches the programmes of the "full series" category and converts them through the module's
 * hub service converter; a failed fetch gives no programmes.
 */
class FullSeriesSliderServiceTest {

    private val paths = mutableListOf<String>()
    private var status = 200
    /**
     * Even a 500 carries the same body; the second test expects that failure to become an empty
     * list.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            paths += exchange.requestURI.path
            val body = PROGRAMMES.toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private inline fun <reified T> fake(answers: Map<String, Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name in answers) answers[method.name] else throw UnsupportedOperationException(method.name)
        } as T

    private fun service() = FullSeriesSliderModule().let { module ->
        val base = "http://127.0.0.1:${server.address.port}/"
        module.provideFullSeriesSliderService(
            module.provideFullSeriesSliderApiFactory(OkHttpClient(), fake<ApplicationProperties>(mapOf("getItvDotComUrl" to base))),
            fake<PersistentStorageReader>(mapOf("areFullSeriesComponentsEnabled" to true)),
            fake<FullSeriesUrlExtractor>(mapOf("extractUrl" to Single.just("${base}full-series/programmes"))),
            HubServicesModule().provideHubServiceDataConverter(fake(mapOf("convertIso8601" to 7L, "convertDuration" to 3_600_000L))),
            fake<SchedulersApplier>(mapOf("applyIoToMainOnSingle" to SingleTransformer<Any, Any> { it })),
        )
    }

    @Test
    fun `the category's programmes are fetched and converted with their latest production`() {
        // single() also checks that exactly one programme comes back.
        val programme = service().fetchProgrammes().blockingGet().single()

        // The fetch goes to the URL the extractor returned, under the server's base.
        assertEquals(listOf("/full-series/programmes"), paths)
        assertEquals("p1", programme.programmeId)
        // The tier ["PAID"] becomes Tier.Paid.
        assertEquals(Tier.Paid, programme.tier)
        // productionCount is the embedded productions count, 4.
        assertEquals(4, programme.productionCount)
        assertEquals("Owner", programme.contentOwner?.id)
        assertEquals("http://x/img", programme.imageUrl)
        val production = programme.latestProduction!!
        assertEquals(2, production.episode)
        assertEquals(listOf("Drama"), production.categories)
        assertEquals(7L, production.availabilityEnd)
        assertTrue(production.requiresAds)
        // The latest production points back to its own programme.
        assertEquals("p1", production.programme.programmeId)
    }

    @Test
    fun `a failed fetch gives no programmes`() {
        status = 500

        assertEquals(emptyList<Any>(), service().fetchProgrammes().blockingGet())
    }

    private companion object {
        /**
         * One programme with an embedded latest production; its values feed the assertions in the
         * first test.
         */
        const val PROGRAMMES = """{"_embedded":{"programmes":[{"id":"p1","title":"Vera","synopses":{"ninety":"s","epg":"l"},
            "tier":["PAID"],"_embedded":{"productions":{"count":4,"_links":{"doc:productions":{"href":"http://x/productions"}}},
            "contentOwner":"Owner","latestProduction":{"productionId":"1/2#001","episodeId":"1/2","series":1,"episode":2,
            "synopses":{"ninety":"s","epg":"l"},"duration":{"iso8601":"PT1H"},"broadcastDateTime":{"commissioning":"2020-01-01"},
            "_embedded":{"categories":[{"name":"Drama"}],"channel":{"name":"ITV"},
            "variantAvailability":[{"until":"2030-01-01","features":[],"requiresAds":true}]},
            "_links":{"itvxImage":{"href":"http://x/img"},"playlist":{"href":"http://x/playlist"}}}}}]}}"""
    }
}
