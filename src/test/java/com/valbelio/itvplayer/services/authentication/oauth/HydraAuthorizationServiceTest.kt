/*
 * Wires the login challenge request through OkHttpModule and OAuthModule as the app does, with
 * settings and dev flags supplied inline, and checks it against a MockWebServer. Each test
 * enqueues 302 answers. The service is expected to read the login challenge from the Location
 * query and the csrf cookie from Set-Cookie without following the redirect. Every dev flag method
 * returns false. requestChallenge calls the service with fixed arguments whose scope carries the
 * client id the request must use.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import com.valbelio.itvplayer.app.di.dependencies.okhttp.OkHttpModule
import com.valbelio.itvplayer.app.di.services.accountservices.auth.OAuthModule
import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.configuration.ApplicationPropertiesImpl
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.error.OAuthException
import com.valbelio.itvplayer.core.domain.infrastructure.logging.CombinedLogger
import com.valbelio.itvplayer.core.domain.oauth.OAuthScope
import com.valbelio.itvplayer.core.domain.services.HydraAuthorizationService
import com.valbelio.itvplayer.networking.request.lifecycle.event.RequestLifecycleEvent
import com.valbelio.itvplayer.networking.request.lifecycle.event.stream.EmitRequestLifecycleEventStream
import com.valbelio.itvplayer.networking.request.lifecycle.interceptor.RequestLifecycleInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.CookieJar
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The login challenge request as the app wires it (OAuthModule over OkHttpModule's no-redirect
 * client, settings read by ApplicationPropertiesImpl) against a local Hydra.
 */
class HydraAuthorizationServiceTest {

    private val server = MockWebServer().apply { start() }

    /**
     * The base URL points at the server's /oauth-hydra/ prefix, and the redirect URI is read back
     * from the request query below.
     */
    private val settings = mapOf(
        "oauth_hydra_base_url" to server.url("/oauth-hydra/").toString(),
        "oauth_hydra_client_id" to "app-client",
        "oauth_redirect_uri" to "http://127.0.0.1/callback",
        "oauth_staging_cookie" to "",
    )

    private val service: HydraAuthorizationService = run {
        val properties = ApplicationPropertiesImpl(object : AppPropertiesReader {
            override fun getMandatoryProperty(propertyKey: String) = settings.getValue(propertyKey)
            override fun getProperty(property: String) = settings[property]
        })
        val devFlags = object : DevFlagsProvider {
            override fun isDevFlagEnabled(flag: DevFlags) = false
            override fun isDevelopmentOrStagingBuild() = false
            override fun isAccountManagerForcedEnabled() = false
        }
        val okHttp = OkHttpModule()
        // Cookies are disabled and lifecycle events are discarded, so only the no-redirect client
        // built from this provider shapes the results.
        val clientProvider = okHttp.provideOkHttpClientProvider(
            CookieJar.NO_COOKIES,
            RequestLifecycleInterceptor(object : EmitRequestLifecycleEventStream {
                override fun emit(event: RequestLifecycleEvent) = Unit
            }, CombinedLogger()),
        )
        val oAuth = OAuthModule()
        // One config object is passed both to the API factory and to the service.
        val config = oAuth.provideOAuthAccessConfig(properties, devFlags)
        val apiFactory = oAuth.provideHydraAuthorizationApiFactory(
            okHttp.provideNoRedirectHttpClient(clientProvider), properties, config
        )
        oAuth.provideHydraAuthorizationService(oAuth.provideHydraAuthorizationApi(apiFactory), config)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun requestChallenge() = runBlocking {
        service.requestLoginChallenge("challenge", "S256", "state-1", "nonce-1", OAuthScope("openid offline", "scope-client"))
    }

    @Test
    fun `the login challenge and csrf cookie come from the redirect, which is not followed`() {
        // The challenge is encoded twice: %252F decodes once to %2F in the query value and again
        // to the slash the assertion expects, so the service must decode the parameter a second
        // time.
        val login = server.url("/login?login_challenge=ab%252Fcd")
        // Two Set-Cookie headers are sent, and only the one named itv_login_csrf_ with a suffix is
        // expected back, whole and with its Path attribute.
        server.enqueue(
            MockResponse().setResponseCode(302)
                .addHeader("Location", login.toString())
                .addHeader("Set-Cookie", "other=1; Path=/")
                .addHeader("Set-Cookie", "itv_login_csrf_42=token; Path=/")
        )

        val response = requestChallenge()

        assertEquals("ab/cd", response.loginChallenge)
        assertEquals("itv_login_csrf_42=token; Path=/", response.csrfCookie)
        val request = server.takeRequest()
        assertEquals("/oauth-hydra/oauth2/auth", request.requestUrl!!.encodedPath)
        // client_id comes from the scope argument scope-client, not from the oauth_hydra_client_id
        // setting app-client.
        assertEquals("scope-client", request.requestUrl!!.queryParameter("client_id"))
        assertEquals("http://127.0.0.1/callback", request.requestUrl!!.queryParameter("redirect_uri"))
        // A single request shows that the 302 to /login on the same server was not followed.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun `a redirect without the csrf cookie or the challenge is refused`() {
        // The first answer has a challenge but no cookie, and the second has a cookie but no
        // challenge; the two calls below consume them in that order.
        server.enqueue(MockResponse().setResponseCode(302).addHeader("Location", server.url("/login?login_challenge=x")))
        server.enqueue(
            MockResponse().setResponseCode(302).addHeader("Location", server.url("/login"))
                .addHeader("Set-Cookie", "itv_login_csrf_1=t")
        )

        // Each missing piece is expected to raise its own OAuthException subtype rather than a
        // general failure.
        assertTrue(runCatching { requestChallenge() }.exceptionOrNull() is OAuthException.MissingCsrfCookie)
        assertTrue(runCatching { requestChallenge() }.exceptionOrNull() is OAuthException.MissingLoginChallenge)
    }
}
