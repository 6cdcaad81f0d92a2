/*
 * Checks ProfilesApiServiceImpl against a MockWebServer that stands in for the profiles backend,
 * using the real API factory, response parsers and mapper. A property reader points
 * profiles_base_url at the server, so every request the service makes lands there. Each test
 * enqueues canned responses, calls the service under runBlocking, then uses takeRequest to check
 * the path, headers and body the service sent. The server is shut down after each test.
 */
package com.valbelio.itvplayer.services.profiles.service

import com.valbelio.itvplayer.app.di.services.profiles.ProfilesModule
import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.configuration.ApplicationPropertiesImpl
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.entities.profiles.ProtectionLevel
import com.valbelio.itvplayer.entities.profiles.types.AdultProfile
import com.valbelio.itvplayer.entities.profiles.types.ChildProfile
import com.valbelio.itvplayer.entities.profiles.types.MainProfile
import com.valbelio.itvplayer.entities.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.entities.web.AccessToken
import com.valbelio.itvplayer.entities.web.RefreshToken
import com.valbelio.itvplayer.services.profiles.api.ProfilesApiFactoryImpl
import com.valbelio.itvplayer.services.profiles.mapper.ProfilesMapperImpl
import com.valbelio.itvplayer.services.profiles.parser.DeleteProfileResponseParser
import com.valbelio.itvplayer.services.profiles.parser.JsonCoroutinesParserImpl
import com.valbelio.itvplayer.services.profiles.parser.UpdateProfileResponseParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The account's profiles from a local profiles server, through ProfilesModule's API factory, the Moshi adapters and the mapper. */
class ProfilesApiServiceTest {

    /**
     * Started at construction so that server.url is usable when service is built below; JUnit 4
     * makes a new instance per test, so each test gets a fresh server and response queue.
     */
    private val server = MockWebServer().apply { start() }

    private val service = run {
        val reader = object : AppPropertiesReader {
            // Any key other than profiles_base_url gives null here, so a mandatory lookup of
            // another key fails with NullPointerException.
            override fun getMandatoryProperty(propertyKey: String) = getProperty(propertyKey)!!
            override fun getProperty(property: String): String? =
                if (property == "profiles_base_url") server.url("/").toString() else null
        }
        // Unconfined runs the parser's coroutine work on the calling thread, here the runBlocking
        // thread.
        val parser = JsonCoroutinesParserImpl(object : CoroutinesDispatcherProvider {
            override fun io() = Dispatchers.Unconfined
            override fun default() = Dispatchers.Unconfined
        })
        ProfilesApiServiceImpl(
            ProfilesApiFactoryImpl(OkHttpClient(), ApplicationPropertiesImpl(reader), ProfilesModule.ProfilesRetrofitModule().provideRetrofitBuilder()),
            UpdateProfileResponseParser(parser),
            DeleteProfileResponseParser(parser),
            ProfilesMapperImpl()
        )
    }

    /**
     * The access token's first field and the user id reappear in the request: the test expects the
     * Bearer header built from token-1 and the path under /accounts/u1.
     */
    private val user = User(
        AccessToken("token-1", "u1", "Ann", 0, 0, emptyList(), false, false, false), RefreshToken("r"), "Ann",
        emptyList(), emptyList(), "u1", true, true, false, SubscriptionPeriod.UNKNOWN, "", false, false
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun profilesAreFetchedForTheUserAndMappedByType() = runBlocking {
        // Three entries, one per profile type. The Adult entry has no protectionLevel and carries
        // an unknown field, which must not break parsing. The Child entry has a level that the
        // expected ChildProfile does not keep.
        server.enqueue(MockResponse().setBody("""[
            {"profileId":"p1","nickname":"Ann","profileType":"Main","isPinProtected":true,"protectionLevel":"ProfileOnly"},
            {"profileId":"p2","nickname":"Bob","profileType":"Adult","isPinProtected":false,"extra":1},
            {"profileId":"p3","nickname":"Kid","profileType":"Child","isPinProtected":false,"protectionLevel":"ContentOnly"}]"""))

        val profiles = service.getUserProfiles(user)

        val request = server.takeRequest()
        assertEquals("/accounts/u1/profiles", request.path)
        assertEquals("Bearer token-1", request.getHeader("Authorization"))
        assertEquals("application/vnd.account.profile.v1+json", request.getHeader("Accept"))
        // An adult without a level is unprotected; a child keeps none.
        assertEquals(
            listOf(MainProfile("p1", "Ann", ProtectionLevel.PROFILE_ONLY), AdultProfile("p2", "Bob", ProtectionLevel.NONE), ChildProfile("p3", "Kid")),
            profiles
        )
    }

    @Test
    fun aPinIsRightOnlyWhenTheServerAnswers200() = runBlocking {
        // Responses are served in enqueue order, so the first verify call gets 200 and the second
        // gets 204. The second assertion shows that a success code other than 200 still reads as a
        // wrong pin.
        server.enqueue(MockResponse().setResponseCode(200))
        server.enqueue(MockResponse().setResponseCode(204))

        assertEquals(true, service.verifyUserProfilePin(user, "p1", "1234"))
        assertEquals(false, service.verifyUserProfilePin(user, "p1", "1234"))
        // Only the first verify request is read; its body is a JSON object holding just the pin.
        val request = server.takeRequest()
        assertEquals("/accounts/u1/profiles/p1/verify", request.path)
        assertEquals("""{"pin":"1234"}""", request.body.readUtf8())
    }
}
