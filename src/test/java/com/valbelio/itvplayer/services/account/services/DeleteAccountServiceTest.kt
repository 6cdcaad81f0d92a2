/*
 * Drives DeleteAccountServiceImpl through a Retrofit DeleteAccountApi pointed at an in-process
 * server and checks both the request it sends and how it reports the server's status. The handler
 * reads the request body and records method, path, Authorization header and body in seen. It then
 * answers with the current status and no body. The service gets a factory that builds the API on
 * demand, plus the parser, and returns a Result that the tests inspect for success or for an
 * ItvException.
 */
package com.valbelio.itvplayer.services.account.services

import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.core.domain.error.ItvException
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import com.valbelio.itvplayer.services.account.api.DeleteAccountApi
import com.valbelio.itvplayer.services.account.api.DeleteAccountApiFactory
import com.valbelio.itvplayer.services.account.parsers.DeleteAccountResponseParser
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.createService

/**
 * Account deletion through the service and its parser against a local server.
 */
class DeleteAccountServiceTest {

    /**
     * 204 is the default successful answer; the refusal test sets 403 before calling delete.
     */
    private var status = 204
    private val seen = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            seen += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("Authorization")} $body"
            // A length of -1 tells HttpServer there is no response body, which suits a 204 and
            // means nothing has to be written before close.
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * The anonymous factory builds a fresh API on each create call, using the port the already
     * started server was given.
     */
    private val service = DeleteAccountServiceImpl(
        object : DeleteAccountApiFactory {
            override fun create(): DeleteAccountApi = Retrofit.Builder()
                .baseUrl("http://127.0.0.1:${server.address.port}/accounts/")
                .addConverterFactory(GsonConverterFactory.create())
                .createService(OkHttpClient())
        },
        DeleteAccountResponseParser(),
    )

    /**
     * The id u-7, also the access token's subject, is what appears in the expected path
     * /accounts/u-7.
     */
    private val user = AccessToken("a", "u-7", 0L).let { access ->
        val refresh = RefreshToken("r")
        User(
            accessToken = access,
            idToken = IdToken("i", "u-7", "n", 0L, emptyList(), "", false, false, null, null, null, true, emptyList()),
            refreshToken = refresh,
            scopedTokens = ScopedTokens.createFromLegacyTokens(access, refresh),
            firstName = "n", entitlements = emptyList(), purchasedEntitlements = emptyList(), id = "u-7",
            hasAcceptedPrivacyPolicy = true, hasVerifiedEmail = true, subscriptionOffers = SubscriptionOffers.EMPTY,
            subscriptionPeriod = SubscriptionPeriod.UNKNOWN, subscriptionSource = "", hasRecommendations = false,
            isUnder18 = false, hasMissingUserData = false,
        )
    }

    @Test
    fun `the account is deleted with the deletion token and the email`() {
        // The second argument is the deletion token and is expected as the bearer value, not the
        // user's access token "a".
        val result = runBlocking { service.delete(user, "del-tok", "me@example.com") }

        assertTrue(result.isSuccess)
        // The expected body names the email as username and adds source userActivated, a value no
        // argument of the call carries.
        assertEquals(
            listOf("""DELETE /accounts/u-7 Bearer del-tok {"username":"me@example.com","source":"userActivated"}"""),
            seen,
        )
    }

    @Test
    fun `a refused deletion fails with the server's status`() {
        status = 403

        val error = runBlocking { service.delete(user, "del-tok", "me@example.com") }.exceptionOrNull()

        // A 403 is expected as a failed Result whose exception is an ItvException with code 403.
        assertEquals(403, (error as ItvException).code)
    }
}
