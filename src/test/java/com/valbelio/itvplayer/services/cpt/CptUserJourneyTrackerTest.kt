/*
 * Drives CptUserJourneyTracker, built both directly and through CptModule, against a loopback
 * HttpServer that stores each request's path and body and replies 204 with no body. The payload
 * factory comes from PayloadModule, fed with reflective proxies made by fake. These answer only
 * the methods named in their map and throw for the rest, so a payload that needs anything else
 * fails the test. The schedulers apply an identity transformer, which moves nothing to another
 * scheduler, and the tests read requests straight after each send.
 */
package com.valbelio.itvplayer.services.cpt

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.app.di.services.cpt.CptModule
import com.valbelio.itvplayer.app.di.services.cpt.PayloadModule
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CollectionScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SubscriptionYearlyPurchaseSuccessOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.TermsOfUseOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadDiskFullErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SoftUpgradeKillSwitchMessage
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.session.ClientIdProvider
import com.valbelio.itvplayer.services.cpt.api.CptApiFactoryImpl
import com.valbelio.itvplayer.services.cpt.mappers.CookiesFormEventMapperImpl
import com.valbelio.itvplayer.services.cpt.mappers.DownloadEventMapperImpl
import com.valbelio.itvplayer.services.cpt.mappers.ElementEventMapperImpl
import com.valbelio.itvplayer.services.cpt.mappers.ScreenEventMapper
import io.reactivex.CompletableTransformer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A download error and a journey event reach a CPT endpoint on this machine as the event payload that `PayloadModule`'s factory builds.
 */
class CptUserJourneyTrackerTest {

    /**
     * Path and body are kept apart so tests can check the versioned path and the parsed JSON
     * separately.
     */
    private class Request(val path: String, val body: String)

    private val requests = mutableListOf<Request>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += Request(exchange.requestURI.path, exchange.requestBody.reader().readText())
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * A method mapped to null returns null, so getUser reports no user; a method missing from the
     * map throws with its name.
     */
    private inline fun <reified T> fake(answers: Map<String, Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name in answers) answers[method.name] else throw UnsupportedOperationException(method.name)
        } as T

    /**
     * Three arguments and two of GetCurrentProfileUseCase's get empty-map proxies, so any call to
     * them on these paths would throw.
     */
    private fun payloadFactory() = PayloadModule().provideEventPayloadFactory(
        fake<ClientIdProvider>(mapOf("getClientId" to "client-1")),
        fake<AppInfoProvider>(mapOf("getAppVersionName" to "11.2")),
        fake<UserRepository>(mapOf("getUser" to null)),
        fake(emptyMap()),
        fake(emptyMap()),
        fake(emptyMap()),
        GetCurrentProfileUseCase(fake(emptyMap()), fake<UserRepository>(mapOf("getUser" to null)), fake(emptyMap()),
            fake<DevFlagsProvider>(mapOf("isDevFlagEnabled" to false))),
    )

    /**
     * Only the Completable transformer is answered, and the identity lambda returns each
     * Completable unchanged.
     */
    private val schedulers = fake<SchedulersApplier>(mapOf("applyIoToMainOnCompletable" to CompletableTransformer { it }))

    /**
     * A getter, so each read builds a new proxy with the server's port.
     */
    private val properties
        get() = fake<ApplicationProperties>(mapOf("getCptServiceBaseUrl" to "http://127.0.0.1:${server.address.port}"))

    @Test
    fun `download errors and journey events are posted to the versioned endpoint as cpt payloads`() {
        val tracker = CptUserJourneyTracker(
            CptApiFactoryImpl(OkHttpClient()),
            payloadFactory(),
            schedulers,
            fake<ScreenEventMapper>(emptyMap()),
            ElementEventMapperImpl(CookiesFormEventMapperImpl()),
            DownloadEventMapperImpl(),
            properties,
        )

        tracker.sendUserJourneyEvent(DownloadDiskFullErrorEvent)

        val request = requests.single()
        // The version 0.0.3 forms the path and also appears as _v in the body.
        assertEquals("/0.0.3/", request.path)
        val body = JsonParser.parseString(request.body).asJsonObject
        assertEquals("element.load.auto.dataLayer.load", body.get("event").asString)
        assertEquals("download-error-disk-full", body.getAsJsonObject("element").get("name").asString)
        // cid and the platform version come from the provider proxies, while the platform id is
        // fixed at androidhub.
        assertEquals("client-1", body.get("cid").asString)
        assertEquals("androidhub", body.getAsJsonObject("platform").get("id").asString)
        assertEquals("11.2", body.getAsJsonObject("platform").get("version").asString)
        assertEquals("0.0.3", body.get("_v").asString)

        tracker.sendUserJourneyEvent(SoftUpgradeKillSwitchMessage)

        val element = JsonParser.parseString(requests.last().body).asJsonObject.getAsJsonObject("element")
        assertEquals("recommended-upgrade-killswitch", element.get("name").asString)
        assertEquals("application-update", element.get("type").asString)
    }

    @Test
    fun `the module's tracker posts the screens it reports as screen loads and drops the others`() {
        // The module supplies its own screen mapping, unlike the first test, whose
        // ScreenEventMapper proxy answers nothing.
        val tracker = CptModule().provideCptUserJourneyTrackerFactory(
            CptApiFactoryImpl(OkHttpClient()), payloadFactory(), schedulers, properties,
            ElementEventMapperImpl(CookiesFormEventMapperImpl()), DownloadEventMapperImpl(),
        )

        // Three screens are reported but only two requests arrive, because TermsOfUseOpenedEvent
        // is dropped.
        tracker.sendScreenOpenedEvent(CollectionScreenEvent.CollectionPageScreenOpenedEvent("Drama & Crime"))
        tracker.sendScreenOpenedEvent(TermsOfUseOpenedEvent)
        tracker.sendScreenOpenedEvent(SubscriptionYearlyPurchaseSuccessOpenedEvent)

        val bodies = requests.map { JsonParser.parseString(it.body).asJsonObject }
        assertEquals(listOf("screen.load.auto.dataLayer.load", "screen.load.auto.dataLayer.load"), bodies.map { it.get("event").asString })
        assertEquals(
            listOf("androidhub.programme-list.collection-drama-and-crime", "androidhub.account.hub-plus-purchase-annual-success"),
            bodies.map { it.getAsJsonObject("screen").get("name").asString },
        )
    }
}
