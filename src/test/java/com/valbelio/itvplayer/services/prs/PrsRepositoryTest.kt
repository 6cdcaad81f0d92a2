/*
 * Drives GetSimulcastPlaylistUseCase through the repository, API, token generator and payload
 * factory that PrsModule provides, against a JDK HttpServer on a free loopback port. The handler
 * records each request's path, hmac and Accept headers, and body. It answers 200 with a playlist
 * only when the last path segment is itv1, and otherwise 404 with an empty object. Collaborators
 * outside the module are reflection proxies that give a fixed value per method name and throw
 * UnsupportedOperationException for any other method, so an unplanned call fails the test. The
 * server is stopped after each test.
 */
package com.valbelio.itvplayer.services.prs

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.AppInfoProvider
import com.valbelio.itvplayer.DomainResponse
import com.valbelio.itvplayer.app.di.services.prs.PrsModule
import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.content.ContentBreakType
import com.valbelio.itvplayer.entities.content.SimulcastPlaylist
import com.valbelio.itvplayer.playlist.GetSimulcastPlaylistUseCase
import com.valbelio.itvplayer.repositories.UserRepository
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A channel's live playlist asked for from a playlist server, which answers the channels it holds, through the
 * use case and the repository that `PrsModule` wires.
 */
class PrsRepositoryTest {

    /**
     * One recorded request, copied out of the exchange while the handler runs.
     */
    private class Request(val path: String, val hmac: String?, val accept: String?, val body: String)

    private val requests = mutableListOf<Request>()
    /**
     * Port 0 lets the system pick a free port, which url reads back from server.address; a backlog
     * of 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val headers = exchange.requestHeaders
            requests += Request(path, headers.getFirst("hmac"), headers.getFirst("Accept"), exchange.requestBody.reader().readText())
            val id = path.substringAfterLast('/')
            // The channel id is the last path segment, so /simulcast/itv1 gives itv1.
            val (status, body) = if (id == "itv1") {
                // Three breaks: one at zero with an ident advert, one at ten minutes whose only
                // advert link is not a URL, and one with an empty time code and no actions. The
                // Video Duration is all zeros.
                200 to """{"AdditionalInfo":{"TransactionId":"t-9"},"Playlist":{"ProductionId":"$id","VideoType":"SIMULCAST",
                    "Video":{"Duration":"00:00:00:000","Base":"https://cdn.example/","MediaFiles":[{"Href":"$id.mpd"}]},
                    "ContentBreaks":[{"TimeCode":"00:00:00:000","Actions":[{"Type":"ident","Href":"https://ads.example/i"}]},
                    {"TimeCode":"00:10:00:000","Actions":[{"Href":"not a url"}]}, {"TimeCode":"","Actions":[]}]}}"""
            } else {
                404 to "{}"
            }
            val bytes = body.toByteArray()
            // The content length is the encoded byte count, not the string length.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            // Closing the response body stream ends the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * The proxy ignores arguments and answers by method name alone, and a mapped null is returned
     * as null. Object methods such as toString also go through the handler and throw unless they
     * are mapped.
     */
    private inline fun <reified T> fake(answers: Map<String, Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name in answers) answers[method.name] else throw UnsupportedOperationException(method.name)
        } as T

    private val module = PrsModule()
    /**
     * getProperty answers shared for every key. The same proxy later builds the expected hmac, so
     * the expected and sent signatures come from the same input.
     */
    private val properties = fake<AppPropertiesReader>(mapOf("getProperty" to "shared"))
    /**
     * getUser answers null. The test expects the payload's user status to be anon, the Tablet10
     * screen size to be sent as big, and the advertising id to come from the storage fake.
     */
    private val useCase = GetSimulcastPlaylistUseCase(
        module.providePrsRepository(
            module.providePrsApi(module.providePrsServiceApiFactory(OkHttpClient())),
            module.providePrsTokenGenerator(properties),
            module.providePrsRequestPayloadFactory(
                fake<DeviceInfo>(
                    mapOf(
                        "getManufacturer" to "Maker", "getModel" to "M1", "getProduct" to "prod", "getOsApiLevel" to 35,
                        "getOsVersionNumber" to "15", "getScreenSize" to DeviceInfo.ScreenSize.Tablet10,
                    )
                ),
                fake<UserRepository>(mapOf("getUser" to null)),
                fake<PersistentStorageReader>(mapOf("getAdvertisingId" to "ad-1")),
                fake<AppInfoProvider>(mapOf("getAppVersionName" to "11.2", "getAppServiceCode" to "itv.x")),
            ),
        )
    )

    private fun url(channel: String) = "http://127.0.0.1:${server.address.port}/simulcast/$channel"

    @Test
    fun `a channel's playlist is posted to its stream url signed with the channel id, and converted`() = runBlocking {
        // isPreview true must come out as preview true in the posted body.
        val response = useCase.execute(GetSimulcastPlaylistUseCase.Params("itv1", url("itv1"), isPreview = true))

        // The casts fail the test with ClassCastException if the use case answers an error or
        // another playlist type.
        val playlist = (response as DomainResponse.Content).result as SimulcastPlaylist
        assertEquals("itv1", playlist.productionId)
        assertEquals("t-9", playlist.transactionId)
        assertEquals("https://cdn.example/itv1.mpd", playlist.videoLocations.single().mainContentUrl.url)
        // A live stream has no length: a break at 0 is a preroll, any other a midroll; a break without a time is dropped,
        // and adverts whose link is no URL are not kept.
        assertEquals(listOf(ContentBreakType.PREROLL, ContentBreakType.MIDROLL), playlist.contentBreaks.map { it.type })
        assertEquals(listOf("https://ads.example/i"), playlist.contentBreaks.first().adverts.map { it.url })
        // The ten-minute break keeps no adverts, since its only link is not a URL.
        assertEquals(emptyList<Any>(), playlist.contentBreaks.last().adverts)
        val request = requests.single()
        assertEquals("/simulcast/itv1", request.path)
        // The hmac is expected to be the generator's output for the channel id, so the generator
        // must give the same token for the same input.
        assertEquals(PrsTokenGeneratorImpl(properties).create("itv1"), request.hmac)
        assertEquals(PrsRepositoryImpl.HEADER_V3, request.accept)
        val body = JsonParser.parseString(request.body).asJsonObject
        assertTrue(body.get("preview").asBoolean)
        assertEquals("anon", body.getAsJsonObject("user").get("status").asString)
        assertEquals("android", body.getAsJsonObject("client").get("id").asString)
        assertFalse(body.getAsJsonObject("client").get("supportsAdPods").asBoolean)
        assertEquals("big", body.getAsJsonObject("device").getAsJsonObject("display").get("size").asString)
        assertEquals("ad-1", body.getAsJsonObject("device").get("advertisingIdentifier").asString)
        assertEquals(
            listOf("mpeg-dash", "widevine"),
            body.getAsJsonObject("variantAvailability").getAsJsonObject("featureset").getAsJsonArray("min").map { it.asString },
        )
    }

    @Test
    fun `a channel the server does not hold answers an error`() = runBlocking {
        // gone is not the channel the server holds, so it answers 404.
        val response = useCase.execute(GetSimulcastPlaylistUseCase.Params("gone", url("gone"), isPreview = false))

        assertTrue(response is DomainResponse.Error)
    }
}
