/*
 * Runs the short-form playlist service, wired from the module's providers, against a real HTTP
 * server on the loopback address that answers by the last path segment of each request. Each
 * request body is kept in arrival order, so a test can read back the JSON the service posted.
 * Every collaborator is a dynamic proxy that answers only the method names it is given, so any
 * other call throws and names the method. The server starts when the test instance is built and
 * stops after each test.
 */
package com.valbelio.itvplayer.services.shortform

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.app.di.services.shortform.ShortFormApiModule
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistContext
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistRequestPayloadFactory
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.services.playlistservice.PlaylistServiceException
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * A clip's playlist asked for from a playlist server, which answers the clips it holds, through the
 * service that `ShortFormApiModule` wires.
 */
class ShortFormPlaylistServiceTest {

    /**
     * One entry per request, in arrival order; the first test expects exactly one.
     */
    private val bodies = mutableListOf<String>()
    /**
     * Port 0 lets the system pick a free port, read back through server.address.port; a backlog of
     * 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            bodies += exchange.requestBody.reader().readText()
            // "c1" gets a playlist with video and one break at time zero, "novideo" a playlist
            // with no Video object, and any other id a 404 with an empty JSON object.
            val (status, body) = when (val id = exchange.requestURI.path.substringAfterLast('/')) {
                "c1" -> 200 to """{"Playlist":{"ProductionId":"$id","Video":{"Duration":"00:01:30:000","Base":"https://cdn.example/",
                    "MediaFiles":[{"Href":"$id.mp4"}]},"ContentBreaks":[{"TimeCode":"00:00:00:000","Actions":[{"Href":"https://ads.example/pre"}]}]}}"""
                "novideo" -> 200 to """{"Playlist":{"ProductionId":"$id","ContentBreaks":[]}}"""
                else -> 404 to "{}"
            }
            val bytes = body.toByteArray()
            // The length is the byte count, not the character count, so the header matches what is
            // written below.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            // Closing the response stream completes the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * The name is checked with in rather than by a null lookup, so an answer of null, as given for
     * getUser, is returned instead of throwing.
     */
    private inline fun <reified T> fake(answers: Map<String, Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name in answers) answers[method.name] else throw UnsupportedOperationException(method.name)
        } as T

    private val module = ShortFormApiModule()
    /**
     * The converter gets a TimeUtils fake with no answers, so the conversion these tests drive
     * must not call it.
     */
    private val service = ShortFormPlaylistServiceImpl(
        module.provideShortFormApi(
            ShortFormApiFactoryImpl(OkHttpClient(), fake<ApplicationProperties>(mapOf("getShortFormBaseUrl" to "http://127.0.0.1:${server.address.port}/")))
        ),
        module.provideShortFormConverter(fake<TimeUtils>(emptyMap())),
        PlaylistRequestPayloadFactory(
            fake<DeviceInfoProvider>(
                mapOf(
                    "getManufacturer" to "Maker", "getModel" to "M1", "getProduct" to "prod", "getOsApiLevel" to 35,
                    "getOsVersionNumber" to "15", "getScreenSize" to DeviceInfo.ScreenSize.Phone,
                )
            ),
            fake<UserRepository>(mapOf("getUser" to null)),
            fake<PersistentStorageReader>(mapOf("isBslModeEnabled" to false, "getAdvertisingId" to "ad-1")),
            fake<AppInfoProvider>(mapOf("getAppVersionName" to "11.2", "getAppServiceCode" to "itv.x")),
        ),
    )

    private val context = PlaylistContext(variant = null, clientId = "client-1", isPreview = false, isSimulcast = false)
    /**
     * Only the last segment decides the handler's answer, so the /clips/ prefix does not affect
     * it.
     */
    private fun url(id: String) = "http://127.0.0.1:${server.address.port}/clips/$id"

    @Test
    fun `a clip's playlist is posted with this client and converted`() = runBlocking {
        val clip = service.getClipPlaylist(url("c1"), context)

        assertEquals("https://cdn.example/c1.mp4", clip.mainContentUrl)
        // "00:01:30:000" is one minute thirty seconds, 90 seconds, hence 90,000 ms; the URL is
        // Base followed by the file's Href.
        assertEquals(90_000L, clip.mainContentDurationInMs)
        assertEquals(listOf(ContentBreakType.PREROLL), clip.contentBreaks.map { it.type })
        // bodies.single() also proves the call made exactly one request.
        val client = JsonParser.parseString(bodies.single()).asJsonObject.getAsJsonObject("client")
        assertEquals("client-1", client.get("id").asString)
        assertTrue(client.get("supportsAdPods").asBoolean)
    }

    @Test
    fun `an unknown clip fails with the server's status, a playlist without video with 200`() = runBlocking {
        // "gone" falls to the 404 branch; "novideo" is answered with 200, and the service still
        // fails, with the exception carrying that 200.
        for ((id, status) in listOf("gone" to 404, "novideo" to 200)) {
            try {
                service.getClipPlaylist(url(id), context)
                fail("expected a PlaylistServiceException for $id")
            } catch (e: PlaylistServiceException) {
                assertEquals(status, e.statusCode)
            }
        }
    }
}
