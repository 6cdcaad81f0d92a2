/*
 * Builds the Kratos service from OAuthModule, with an inline properties reader and dev flags over
 * a plain OkHttpClient, and checks the login flow update and logout against a MockWebServer. Each
 * test enqueues answers that the service takes in order. It then reads back the recorded request
 * to check method, path, query and JSON body. A failed login is expected as an Error wrapping a
 * KratosCallResult.Failure that sorts the answer into registration, account error or plain HTTP
 * cases.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import com.valbelio.itvplayer.app.di.services.accountservices.auth.OAuthModule
import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.configuration.ApplicationPropertiesImpl
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.services.KratosCallResult
import com.valbelio.itvplayer.core.domain.services.KratosLogoutRequest
import com.valbelio.itvplayer.core.domain.services.KratosLogoutResponse
import com.valbelio.itvplayer.core.domain.services.KratosService
import com.valbelio.itvplayer.core.domain.services.KratosUpdateLogin
import com.valbelio.itvplayer.core.domain.services.KratosUpdateLoginResponse
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The Kratos login and logout calls as OAuthModule wires them, against a local Kratos.
 */
class KratosServiceTest {

    private val server = MockWebServer().apply { start() }

    private val service: KratosService = run {
        // Every path checked below starts with /oauth-kratos/, the path of this base URL on the
        // local server.
        val settings = mapOf(
            "oauth_kratos_base_url" to server.url("/oauth-kratos/").toString(),
            "oauth_hydra_client_id" to "app-client",
            "oauth_redirect_uri" to "http://127.0.0.1/callback",
            "oauth_staging_cookie" to "",
        )
        val properties = ApplicationPropertiesImpl(object : AppPropertiesReader {
            override fun getMandatoryProperty(propertyKey: String) = settings.getValue(propertyKey)
            override fun getProperty(property: String) = settings[property]
        })
        val devFlags = object : DevFlagsProvider {
            override fun isDevFlagEnabled(flag: DevFlags) = false
            override fun isDevelopmentOrStagingBuild() = false
            override fun isAccountManagerForcedEnabled() = false
        }
        val module = OAuthModule()
        val config = module.provideOAuthAccessConfig(properties, devFlags)
        module.provideKratosService(module.provideKratosApiFactory(OkHttpClient(), properties, config))
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Sets only status and body; a test that needs a header such as X-Request-Id adds it to the
     * result.
     */
    private fun json(code: Int, body: String) = MockResponse().setResponseCode(code).setBody(body)

    @Test
    fun `login sends the flow, method and tokens and maps the session`() {
        server.enqueue(
            json(200, """{"session_token":"tok-9","session":{"id":"s-9","identity":
                {"external_id":"ext-4","traits":{"email":"a@b.test"}}}}""")
        )

        val response = runBlocking {
            // The flow id is expected as the flow query parameter, and the other arguments as
            // method, provider, transient_payload.option3enable, id_token and id_token_nonce in
            // the body.
            service.updateLoginFlow(KratosUpdateLogin("flow-7", "oidc", "itv", true, "id-tok", "nonce-1"))
        }

        // Success is expected to hold the session id, the identity's email trait, its external_id
        // and the session token, in that order.
        assertEquals(KratosUpdateLoginResponse.Success("s-9", "a@b.test", "ext-4", "tok-9"), response)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/oauth-kratos/self-service/login", request.requestUrl!!.encodedPath)
        assertEquals("flow-7", request.requestUrl!!.queryParameter("flow"))
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("oidc", body["method"].asString)
        assertEquals("itv", body["provider"].asString)
        assertEquals(true, body["transient_payload"].asJsonObject["option3enable"].asBoolean)
        assertEquals("id-tok", body["id_token"].asString)
        assertEquals("nonce-1", body["id_token_nonce"].asString)
    }

    @Test
    fun `a failed login tells registration, account errors and plain http errors apart`() {
        // A 400 whose message has id 1000 is expected as RequiresRegistration with the status,
        // flow id, ui action, message text, the raw body and the X-Request-Id value.
        server.enqueue(
            json(400, """{"id":"reg-1","ui":{"action":"https://k/reg","nodes":[{"messages":[{"id":1000,"text":"register"}]}]}}""")
                .addHeader("X-Request-Id", "r-1")
        )
        // The first node has no messages and the second has id 4000006, so the service is expected
        // to look past empty nodes and report AccountError with that id.
        server.enqueue(json(400, """{"ui":{"nodes":[{"messages":[]},{"messages":[{"id":4000006}]}]}}"""))
        // A 500 with error.reason is expected as Http with the status, the reason, the raw body
        // and a null request id, since no X-Request-Id header is sent.
        server.enqueue(json(500, """{"error":{"reason":"down"}}"""))
        val login = KratosUpdateLogin("f", "oidc", "itv", false, "t", "n")

        // The three calls run in sequence inside one runBlocking, each taking the next enqueued
        // answer.
        val results = runBlocking { List(3) { service.updateLoginFlow(login) } }

        assertEquals(
            listOf(
                KratosCallResult.Failure.RequiresRegistration(400, "reg-1", "https://k/reg", "register",
                    """{"id":"reg-1","ui":{"action":"https://k/reg","nodes":[{"messages":[{"id":1000,"text":"register"}]}]}}""", "r-1"),
                KratosCallResult.Failure.AccountError(4000006),
                KratosCallResult.Failure.Http(500, "down", """{"error":{"reason":"down"}}""", null),
            ).map { KratosUpdateLoginResponse.Error(it) },
            results
        )
    }

    @Test
    fun `logout sends the session token and takes an empty 204 as done`() {
        // The answer has no body, yet Success is expected, so an empty 204 must not be treated as
        // an error.
        server.enqueue(MockResponse().setResponseCode(204))

        val response = runBlocking { service.logout(KratosLogoutRequest("tok-1")) }

        assertEquals(KratosLogoutResponse.Success, response)
        val request = server.takeRequest()
        assertEquals("DELETE", request.method)
        assertEquals("/oauth-kratos/self-service/logout/api", request.requestUrl!!.encodedPath)
        // The DELETE is expected to carry a JSON body holding session_token.
        assertEquals("tok-1", JsonParser.parseString(request.body.readUtf8()).asJsonObject["session_token"].asString)
    }
}
