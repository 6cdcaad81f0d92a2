/*
 * Tests RecommendationsServiceImpl with an API built by RecommendationsApiFactory, against a JDK
 * HttpServer that answers every path with the same one-item JSON array and records each request
 * path. Storage, time, broadcaster and premium collaborators are reflection proxies that answer
 * one named method and throw UnsupportedOperationException for any other. The single test fetches
 * once with recommendations on. It then flips disabled and checks that the next call returns an
 * empty list without reaching the server.
 */
package com.valbelio.itvplayer.services.recommendations

import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.broadcaster.BroadcasterName
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.watchnext.WatchNext
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Watch next recommendations fetched for the user from the service at the recommendations base URL.
 */
class RecommendationsServiceTest {

    private val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.path
            // A PAID item with a null partnership; the expected WatchNext carries Tier.Paid and
            // null.
            val bytes = ("""[{"programmeId":"p1","title":"T","image":"img","synopsis":"S","tier":"PAID",""" +
                """"partnership":null,"contentOwner":"O"}]""").toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * The storage proxy reads this on every call, so changing it mid-test changes the service's
     * answer without rebuilding anything.
     */
    private var disabled = false

    /**
     * answer is crossinline because it is called inside the proxy's handler lambda rather than
     * directly in this function.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Every TimeUtils call throws, so mapping this response must not use the clock. getName
     * answers the first BroadcasterName constant, and hasActiveSubscription answers false.
     */
    private val service = RecommendationsServiceImpl(
        RecommendationsApiFactory(OkHttpClient(), "http://127.0.0.1:${server.address.port}/recommendations/").create(),
        fake<PersistentStorageReader> { if (it == "areRecommendationsDisabled") disabled else throw UnsupportedOperationException(it) },
        RecommendationsMapper(fake<TimeUtils> { throw UnsupportedOperationException(it) }),
        fake<BroadcasterProvider> { if (it == "getName") BroadcasterName.values().first() else throw UnsupportedOperationException(it) },
        fake<PremiumInfoProvider> { if (it == "hasActiveSubscription") false else throw UnsupportedOperationException(it) },
    )

    /**
     * The user id u-7 is what the test expects at the end of the request path.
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
    fun `watch next is fetched for the user and mapped, and not asked for while recommendations are off`() {
        // blockingGet waits for the result. The p0 and 3 arguments are not checked against the
        // request.
        assertEquals(
            listOf(WatchNext("p1", "T", "img", "S", Tier.Paid, null, "O")),
            service.getWatchNextRecommendations(user, "p0", 3).blockingGet()
        )
        assertEquals(listOf("/recommendations/auth/watchnext/u-7"), requests)

        disabled = true
        // With recommendations disabled the service answers an empty list, and the request count
        // stays at one.
        assertEquals(emptyList<WatchNext>(), service.getWatchNextRecommendations(user, "p0", 3).blockingGet())
        assertEquals(1, requests.size)
    }
}
