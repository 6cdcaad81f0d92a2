/*
 * Serves a loopback HttpServer that logs each request URI with its Authorization header. It
 * answers the test's status with the set body, or with no body when that body is empty.
 * ContinueWatchingServiceImpl is built over the content API for the server's /content/ path and a
 * converter whose TimeUtils proxy throws on every call. Dispatchers.Unconfined makes the
 * suspending calls start on runBlocking's thread. The same User, with access token "tok" and id
 * "u-7", is passed to each call.
 */
package com.valbelio.itvplayer.services.content.continuewatching

import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.core.domain.error.ItvException
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.continuewatching.WatchProgress
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import com.valbelio.itvplayer.services.content.ContentApiFactoryImpl
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Watch progress read from the content service at the configured base URL: a body is mapped,
 * 204 is nothing watched, any other answer without a body is an error with its status.
 */
class ContinueWatchingServiceTest {

    private var status = 200
    private var answer = ""
    private val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += "${exchange.requestURI} ${exchange.requestHeaders.getFirst("Authorization")}"
            val bytes = answer.toByteArray()
            // A length of -1 tells HttpServer that no body follows, so 204 and 404 reach the
            // client bodyless; close() then ends the exchange, since no stream was opened.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Every method throws, so the test would fail if the mapping here needed the time utilities.
     */
    private val unusedTime = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TimeUtils::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as TimeUtils

    private val service = ContinueWatchingServiceImpl(
        ContentApiFactoryImpl(OkHttpClient(), "http://127.0.0.1:${server.address.port}/content/").create(),
        ContinueWatchingConverterImpl(unusedTime),
        Dispatchers.Unconfined,
    )

    /**
     * The requests shown use only the token value "tok" and the id "u-7"; the other constructor
     * arguments are empty, false or zero.
     */
    private val user = AccessToken("tok", "u-7", 0L).let { access ->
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
    fun `a programme's progress is asked for with its id made path-safe and mapped`() = runBlocking {
        answer = """[{"episodeId":"1/2","percentageWatched":0.5},{"episodeId":"1/3","percentageWatched":1.0}]"""

        val progress = service.getWatchProgress(user, "p-1", "10/a")

        assertEquals(listOf(WatchProgress("1/2", 0.5f), WatchProgress("1/3", 1.0f)), progress)
        // The programme id "10/a" appears as "10_a" in the path, and the access token is sent as a
        // Bearer Authorization header.
        assertEquals("/content/watchprogress/user/u-7/profile/p-1/programme/10_a Bearer tok", requests.single())
    }

    @Test
    fun `204 is nothing watched and another status without a body an error with it`() = runBlocking {
        status = 204
        assertEquals(emptyList<WatchProgress>(), service.getWatchProgress(user, "p-1", "10"))
        // getLastWatched also turns a 204 into an empty result.
        assertEquals(0, service.getLastWatched(user, "p-1", 5).size)

        status = 404
        val error = runCatching { service.getWatchProgress(user, "p-1", "10") }.exceptionOrNull()
        // With no body to map, a 404 surfaces as ItvException whose code is the HTTP status.
        assertEquals(404, (error as ItvException).code)
    }
}
