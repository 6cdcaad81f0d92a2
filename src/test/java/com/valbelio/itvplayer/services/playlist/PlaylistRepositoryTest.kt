/*
 * Exercises the playlist repository as PlaylistModule wires it, against a JDK HttpServer on a free
 * local port that answers a VOD playlist for production p1 and a 404 for any other id. Every
 * collaborator the module needs comes from fake, a dynamic proxy that answers only the method
 * names in its map and throws for the rest, so any new call the repository makes fails with that
 * method's name. The first test checks both the converted playlist and the recorded request: its
 * path, Authorization token, and JSON body fields built from the device, user and client values.
 * The second checks that a 404 becomes a PlaylistServiceException carrying the status and content
 * id.
 */
package com.valbelio.itvplayer.services.playlist

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.app.di.services.playlist.PlaylistModule
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.configuration.AppPropertiesReader
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorDecoder
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistContext
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistServiceException
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.core.model.content.VodPlaylist
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.device.DeviceInfo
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
 * A production's playlist asked for from a playlist server, which answers the productions it holds, through the
 * repository that `PlaylistModule` wires.
 */
class PlaylistRepositoryTest {

    /**
     * One recorded call: the path, the Authorization header, and the full request body as text.
     */
    private class Request(val path: String, val authorization: String?, val body: String)

    private val requests = mutableListOf<Request>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests += Request(path, exchange.requestHeaders.getFirst("Authorization"), exchange.requestBody.reader().readText())
            // The production id is the last path segment, so only a path ending in p1 gets a
            // playlist.
            val id = path.substringAfterLast('/')
            val (status, body) = if (id == "p1") {
                // Duration 00:30:00:000 is 30 minutes, which reads back as 1,800,000 ms. The
                // single content break, at 00:00:00:000, becomes a pre-roll.
                200 to """{"AdditionalInfo":{"TransactionId":"t-1"},"Playlist":{"ProductionId":"$id","VideoType":"VOD",
                    "Video":{"Duration":"00:30:00:000","Base":"https://cdn.example/","MediaFiles":[{"Href":"$id.mpd"}]},
                    "ContentBreaks":[{"TimeCode":"00:00:00:000","Actions":[{"Href":"https://ads.example/pre"}]}]}}"""
            } else {
                404 to "{}"
            }
            val bytes = body.toByteArray()
            // The body is sent with its length in every case, including the 404's {}.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * A method name found in the map returns its value, even when that value is null, and a
     * missing name throws. Matching is by name only, so overloads share one answer.
     */
    private inline fun <reified T> fake(answers: Map<String, Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name in answers) answers[method.name] else throw UnsupportedOperationException(method.name)
        } as T

    private val module = PlaylistModule()
    private val client = OkHttpClient()
    /**
     * getProperty answers shared for every key. The expected token in the first test is made from
     * this same reader.
     */
    private val properties = fake<AppPropertiesReader>(mapOf("getProperty" to "shared"))
    /**
     * The payload factory and the repository both use this one reader.
     */
    private val storageReader = fake<PersistentStorageReader>(
        mapOf("isBslModeEnabled" to false, "lastPreRollWatchedProgrammeId" to null, "getAdvertisingId" to "ad-1")
    )
    /**
     * Each provide method is called with the outputs of the ones it depends on, so any change to
     * the module's wiring shows up here.
     */
    private val repository = module.providePlaylistRepository(
        module.providePlaylistApi(module.providePlaylistServiceApiFactory(client)),
        module.provideThumbnailApi(
            module.provideThumbnailServiceApiFactory(
                client, fake<ApplicationProperties>(mapOf("getThumbnailsBaseUrl" to "http://127.0.0.1:${server.address.port}/thumbs"))
            )
        ),
        fake<DevFlagsProvider>(emptyMap()),
        fake<AppConfigFlagReader>(mapOf("isThumbnailScrubbingEnabled" to false)),
        module.providePlaylistTokenGenerator(properties),
        module.providePlaylistRequestPayloadFactory(
            fake<DeviceInfoProvider>(
                mapOf(
                    "getManufacturer" to "Maker", "getModel" to "M1", "getProduct" to "prod", "getOsApiLevel" to 35,
                    "getOsVersionNumber" to "15", "getScreenSize" to DeviceInfo.ScreenSize.Phone,
                )
            ),
            fake<UserRepository>(mapOf("getUser" to null)),
            storageReader,
            fake<AppInfoProvider>(mapOf("getAppVersionName" to "11.2", "getAppServiceCode" to "itv.x")),
        ),
        storageReader,
        fake<PersistentStorageWriter>(mapOf("setLastPreRollWatchedProgrammeId" to Unit)),
        fake<PlaybackErrorDecoder>(emptyMap()),
    )

    /**
     * The playlist URL is this server's address ending in the id, and the server reads that id to
     * choose its answer.
     */
    private fun production(id: String) = Production(
        productionId = id, nextProductionId = null, episodeId = "e1", episodeTitle = null, episode = 1, series = 1,
        playlistUrl = "http://127.0.0.1:${server.address.port}/playlist/$id", imageUrl = "img", channel = ChannelId("ITV"),
        synopsesShort = "", synopsesLong = null, guidance = null, lastBroadcastDate = 0L, duration = 0L, variants = emptyList(),
        programme = Programme("prog", "", "Title", "", null, null, 1), categories = emptyList(),
    )

    /**
     * clientId comes back in the request body as client.id.
     */
    private val context = PlaylistContext(variant = null, clientId = "client-1", isPreview = false, isSimulcast = false)

    @Test
    fun `a production's playlist is posted with its signed token and this device, and converted`() = runBlocking {
        // The p1 answer is VOD, so the result is cast to VodPlaylist. Any other playlist type
        // would fail here with ClassCastException.
        val playlist = repository.getPlaylist(production("p1"), context) as VodPlaylist

        assertEquals("p1", playlist.productionId)
        assertEquals(1_800_000L, playlist.mainContentDurationInMs)
        assertEquals("t-1", playlist.transactionId)
        assertEquals(listOf(ContentBreakType.PREROLL), playlist.contentBreaks.map { it.type })
        val request = requests.single()
        assertEquals("/playlist/p1", request.path)
        // A new generator over the same properties makes the expected token, so this check assumes
        // create returns the same token for the same id every time.
        assertEquals(PlaylistTokenGeneratorImpl(properties).create("p1"), request.authorization)
        val body = JsonParser.parseString(request.body).asJsonObject
        // getUser answers null, and with no user the body's user status must be this literal.
        assertEquals("ano.sub.chn", body.getAsJsonObject("user").get("status").asString)
        assertEquals("client-1", body.getAsJsonObject("client").get("id").asString)
        assertTrue(body.getAsJsonObject("client").get("supportsAdPods").asBoolean)
        // DeviceInfo.ScreenSize.Phone from the device provider is sent as the display size small.
        assertEquals("small", body.getAsJsonObject("device").getAsJsonObject("display").get("size").asString)
    }

    @Test
    fun `a production the server does not hold fails with its status`() = runBlocking {
        // fail throws an AssertionError, which the catch for PlaylistServiceException does not
        // catch, so the test fails if getPlaylist returns normally.
        try {
            repository.getPlaylist(production("gone"), context)
            fail("expected a PlaylistServiceException")
        } catch (e: PlaylistServiceException) {
            assertEquals(404, e.statusCode)
            // The exception's content id is the production id.
            assertEquals("gone", e.contentId)
        }
    }
}
