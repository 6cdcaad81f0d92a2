/*
 * Checks, against an in-process HTTP server, that the profiles API built by ServiceFactory sends
 * the expected GET with a bearer header and that the mapper turns its JSON array into typed
 * profiles. The server records each request as method, path and Authorization header in seen. It
 * answers with whatever status and body the test last set, so a test sets those fields before
 * calling fetch. fetch runs the suspend API call and the mapping on the test thread through
 * runBlocking.
 */
package com.valbelio.itvplayer.services.account

import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.core.domain.infrastructure.networking.DataException
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel
import com.valbelio.itvplayer.core.model.profiles.types.AdultProfile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.services.account.api.ProfilesApi
import com.valbelio.itvplayer.services.account.parsers.ProfilesResponseMapperImpl
import com.valbelio.itvplayer.services.common.requests.createRawAuthorisationToken
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ServiceFactory

/**
 * The account profiles API, built the way its factory builds it, against a local server, and the
 * mapping of its answer into profiles.
 */
class AccountProfilesTest {

    /**
     * The handler reads status and body when each request arrives, so changing them between fetch
     * calls changes the next answer, which the second test relies on.
     */
    private var status = 200
    private var body = ""
    private val seen = mutableListOf<String>()
    /**
     * Port 0 lets the system pick a free port; the real port is read back from server.address when
     * the base URL is built, so server must be declared before api.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            seen += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("Authorization")}"
            // The length comes from the encoded bytes rather than from body.length, so
            // sendResponseHeaders announces the exact byte count that is then written.
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * The base URL ends in /ignored/, yet the recorded path is /accounts/user-1/profiles, so the
     * test expects the API's path to start with a slash and replace the base path, as Retrofit
     * does for such paths.
     */
    private val api: ProfilesApi = ServiceFactory.createService(
        Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/ignored/")
            .addConverterFactory(GsonConverterFactory.create()),
        OkHttpClient(),
        ProfilesApi::class.java,
    )
    private val mapper = ProfilesResponseMapperImpl()

    private fun fetch() = runBlocking {
        mapper.mapResponseToProfilesList(
            api.getUserProfiles(ProfilesApi.ACCEPT_HEADER, createRawAuthorisationToken("tok"), "user-1"),
        )
    }

    @Test
    fun `profiles of each type are read from the account answer`() {
        body = """[
            {"profileId":"m","nickname":"Mum","profileType":"Main","isPinProtected":true,"protectionLevel":"ProfileAndContent"},
            {"profileId":"a","nickname":"Dad","profileType":"Adult"},
            {"profileId":"c","nickname":"Kid","profileType":"Child","protectionLevel":"ContentOnly"}
        ]"""

        // Main keeps its protection level, and Adult, sent without one, is expected with NONE.
        // Child is expected without any level, although ContentOnly is sent, and isPinProtected
        // has no counterpart in the expected MainProfile.
        assertEquals(
            listOf(
                MainProfile("m", "Mum", ProtectionLevel.PROFILE_AND_CONTENT),
                AdultProfile("a", "Dad", ProtectionLevel.NONE),
                ChildProfile("c", "Kid"),
            ),
            fetch(),
        )
        // createRawAuthorisationToken("tok") is expected to reach the server as the header value
        // "Bearer tok".
        assertEquals(listOf("GET /accounts/user-1/profiles Bearer tok"), seen)
    }

    @Test
    fun `a profile without a type fails the list, and a refused call reaches the caller`() {
        body = """[{"profileId":"m","nickname":"Mum","profileType":"Main"},{"profileId":"x","nickname":"?"}]"""
        // The first entry is valid, but the second lacks profileType, and the whole call is
        // expected to fail with DataException instead of returning only the valid profile.
        assertTrue(runCatching { fetch() }.exceptionOrNull() is DataException)

        status = 401
        body = "{}"
        // A 401 is expected to surface as Retrofit's HttpException with its code, not as a mapping
        // error.
        assertEquals(401, (runCatching { fetch() }.exceptionOrNull() as HttpException).code())
    }
}
