/*
 * Builds the authentication service the way AuthenticationModule and EntityFactoriesModule provide
 * it, with properties, a Base64 decoder, sensor data and dispatchers supplied inline, and runs
 * e-mail and password sign-in against a MockWebServer. The dispatcher answers paths under
 * /entitlements/ with a hasHadEntitlements flag and every other path with authAnswer. A test
 * therefore sets both before calling login. The success test then reads the recorded requests in
 * order: first the auth POST, then the entitlements call made with the access token.
 */
package com.valbelio.itvplayer.services.authentication

import com.valbelio.itvplayer.app.di.services.accountservices.auth.AuthenticationModule
import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.configuration.ApplicationPropertiesImpl
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.device.SensorDataProvider
import com.valbelio.itvplayer.core.domain.entityfactories.EntityFactoriesModule
import com.valbelio.itvplayer.core.domain.services.AuthenticationResponse.FailureReason
import com.valbelio.itvplayer.core.domain.services.AuthenticationService
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.infrastructure.decoders.Base64Decoder
import com.valbelio.itvplayer.services.entitelment.EntitlementsServiceApiFactoryImpl
import com.valbelio.itvplayer.utils.json.GsonJsonParser
import com.google.gson.JsonParser
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Sign-in by e-mail and password as AuthenticationModule wires it, against a local
 * authentication and entitlements server whose answers the test sets.
 */
class AuthenticationServiceTest {

    private val server = MockWebServer().apply { start() }
    /**
     * The dispatcher reads this on each request, so reassigning it between logins changes the next
     * answer.
     */
    private var authAnswer = MockResponse()
    private var hadEntitlements = false

    private val service: AuthenticationService = run {
        // A dispatcher, unlike enqueued answers, responds to any number of requests, so one server
        // can serve both the auth and the entitlements calls.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/entitlements/")) {
                    MockResponse().setBody("""{"hasHadEntitlements":$hadEntitlements}""")
                } else {
                    authAnswer
                }
        }
        // Both base URLs point at the one server and differ only in path prefix, which is how the
        // dispatcher tells the calls apart.
        val settings = mapOf(
            "http.auth_base_url" to server.url("/auth-service/").toString(),
            "http.entitlements_base_url" to server.url("/entitlements/").toString(),
        )
        val properties = ApplicationPropertiesImpl(object : AppPropertiesReader {
            // getValue throws for a key missing from settings, so a mandatory property that is not
            // listed fails at once.
            override fun getMandatoryProperty(propertyKey: String) = settings.getValue(propertyKey)
            override fun getProperty(property: String) = settings[property]
        })
        val jsonParser = GsonJsonParser()
        val base64 = object : Base64Decoder {
            // The URL-safe decoder matches jwt below, which encodes with the URL alphabet and no
            // padding; Java's URL decoder accepts unpadded input.
            override fun decodeToUtf8(encoded: String) = String(Base64.getUrlDecoder().decode(encoded))
        }
        val entities = EntityFactoriesModule()
        val module = AuthenticationModule()
        val client = OkHttpClient()
        module.provideAuthenticationService(
            module.provideAuthenticationResponseParser(entities.provideJWTFactory(base64, jsonParser), entities.provideUserFactory(), jsonParser),
            module.provideAuthenticationServiceApiFactory(client),
            properties,
            EntitlementsServiceApiFactoryImpl(client),
            object : SensorDataProvider {
                override fun getSensorData() = "sensor-1"
            },
            object : CoroutinesDispatcherProvider {
                override fun io() = Dispatchers.IO
                override fun default() = Dispatchers.Default
            },
            jsonParser
        )
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Header and signature are the fixed letters h and s; only the middle part is
     * Base64URL-encoded JSON, which is where the claims are read from.
     */
    private fun jwt(payload: String) =
        "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray()) + ".s"

    @Test
    fun `sign-in posts the credentials with the sensor data and maps the tokens to the user`() {
        val idToken = jwt("""{"sub":"user-7","exp":99,"email_verified":true,"under_18":false,"missing_user_data":[],
            "entitlement":{"purchased":["premium"],"source":"google"}}""")
        authAnswer = MockResponse().setBody(
            """{"access_token":"${jwt("""{"sub":"user-7","exp":99}""")}","id_token":"$idToken","refresh_token":"r-1"}"""
        )
        hadEntitlements = true

        val response = runBlocking { service.login("a@b.test", "secret") }

        val user = response.user
        assertEquals("user-7", user.id)
        assertEquals("r-1", user.refreshToken.rawValue)
        // purchased supplies premium, and hadEntitlements set to true is expected to add
        // User.ENTITLEMENT_HAD_TRIAL after it.
        assertEquals(listOf("premium", User.ENTITLEMENT_HAD_TRIAL), user.entitlements)
        val request = server.takeRequest()
        assertEquals("/auth-service/auth", request.path)
        assertEquals("sensor-1", request.getHeader("X-Sensor-Data"))
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("a@b.test", body["username"].asString)
        assertEquals("secret", body["password"].asString)
        assertEquals("password", body["grant_type"].asString)
        // Only the nonce's length of 32 is checked, because its value is produced by the service.
        assertEquals(32, body["nonce"].asString.length)
        // The second recorded request is the entitlements call, expected to carry the access token
        // JWT after the scheme in its Authorization header.
        assertTrue(server.takeRequest().getHeader("Authorization")!!.endsWith(" " + jwt("""{"sub":"user-7","exp":99}""")))
    }

    @Test
    fun `a refused sign-in gives the reason its error names`() {
        // Each error string is served in turn as a 400 answer. invalid_grant and Account locked
        // out map to their own reasons, and any other text maps to UNSPECIFIED.
        val reasons = listOf("invalid_grant", "Account locked out", "other").map { error ->
            authAnswer = MockResponse().setResponseCode(400).setBody("""{"error":"$error"}""")
            runBlocking { service.login("a@b.test", "wrong") }.failureReason
        }

        assertEquals(listOf(FailureReason.INVALID_CREDENTIALS, FailureReason.ACCOUNT_LOCKOUT, FailureReason.UNSPECIFIED), reasons)
        // This only confirms the server was reached, so the reasons came from its answers and not
        // from a failure before sending.
        assertFalse(server.requestCount == 0)
    }
}
