/*
 * Drives MyListServiceImpl over HTTP against a JDK HttpServer on a free local port, built the way
 * the app builds it. It uses the Retrofit API from MyListServiceApiFactoryImpl, a data converter
 * whose TimeUtils only parses ISO-8601, and the Unconfined dispatcher. The server records each
 * request as method, URI and Authorization header, and answers with whatever status and body the
 * test last set. The checks cover each call's URL and bearer token, how tier and content type
 * strings map, the server's counts, and an HTTP error reaching the caller.
 */
package com.valbelio.itvplayer.services.mylist

import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.core.model.mylist.MyListResponse
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException

/**
 * My List read from and written to the service at the configured base URL, with the answer mapped
 * to the app's items.
 */
class MyListServiceTest {

    /**
     * The status and body returned to every following request. A test may change them between
     * calls.
     */
    private var status = 200
    private var answer = ""
    /**
     * One entry per request, holding the method, raw URI and Authorization header, in arrival
     * order.
     */
    private val requests = mutableListOf<String>()
    /**
     * Port 0 picks a free port, and the context on / catches every path.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestHeaders.getFirst("Authorization")}"
            val bytes = answer.toByteArray()
            // A length of -1 tells HttpServer that no body follows, and the exchange is then
            // closed by hand. When there is a body, closing the response stream ends the exchange.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Only convertIso8601 is implemented. Any other method the converter calls fails with that
     * method's name.
     */
    private val timeUtils = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TimeUtils::class.java)) { _, method, args ->
        if (method.name == "convertIso8601") Instant.parse(args[0] as String).toEpochMilli()
        else throw UnsupportedOperationException(method.name)
    } as TimeUtils

    /**
     * The base URL ends in /mylist/, so the service's relative paths resolve under it.
     */
    private val service = MyListServiceImpl(
        MyListServiceApiFactoryImpl(OkHttpClient(), "http://127.0.0.1:${server.address.port}/mylist/").create(),
        MyListServiceDataConverterImpl(timeUtils),
        Dispatchers.Unconfined,
    )

    /**
     * Only the access token value and the user id appear in requests: tok becomes the bearer token
     * and u-7 the user path segment. The other arguments only fill the constructor.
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

    /**
     * Builds one item as the server sends it. Tier and contentType are passed in raw, so a test
     * can check how their case is mapped.
     */
    private fun item(id: String, tier: String, type: String) =
        """{"programmeId":"$id","programmeTitle":"T$id","ccid":"c$id","synopsis":"S","categories":["Drama","Kids"],""" +
            """"channel":"ITV","itvxImageLink":"img/$id","dateAdded":"2024-01-02T03:04:05Z","tier":"$tier",""" +
            """"contentType":"$type","partnership":null,"contentOwner":"Owner"}"""

    @Test
    fun `the list is fetched for the user and mapped, with the server's counts`() = runBlocking {
        // totalSize 40 and availableSlots 60 are the two counts expected back. p1 has tier paid
        // and type FILM, and p2 has tier FREE and type film.
        answer = """{"totalSize":40,"availableSlots":60,"items":[${item("p1", "paid", "FILM")},${item("p2", "FREE", "film")}]}"""

        val response = service.fetchMyListFromApi(user)

        val added = Instant.parse("2024-01-02T03:04:05Z").toEpochMilli()
        fun expected(id: String, tier: Tier, type: ContentType) = MyListItem(
            programmeId = id, programmeTitle = "T$id", synopsis = "S", categories = listOf("Drama", "Kids"), channel = "ITV",
            imageLink = "img/$id", dateAdded = added, tier = tier, contentType = type, partnership = null,
            contentOwner = "Owner", ccid = "c$id",
        )
        // Traced through: both paid and FREE map to their tiers, so tier is read in either case.
        // Content type is not: FILM maps to ContentType.FILM, but lowercase film maps to UNKNOWN.
        assertEquals(
            MyListResponse(listOf(expected("p1", Tier.Paid, ContentType.FILM), expected("p2", Tier.Free, ContentType.UNKNOWN)), 40, 60),
            response,
        )
        // The fixed query sends platform, features (with the comma encoded as %2C) and size 100.
        // The bearer header carries the access token.
        assertEquals("GET /mylist/users/u-7/mylist?platform=mobile&features=mpeg-dash%2Cwidevine&size=100 Bearer tok", requests.single())
    }

    @Test
    fun `adding and removing post and delete the programme, and a failed read reaches the caller`() = runBlocking {
        // A slash inside the programme id is percent-encoded as %2F, keeping it one path segment,
        // as the recorded URIs show.
        service.addProgrammeToMyList(user, "1/2345")
        service.deleteProgrammeFromMyList(user, "1/2345")
        assertEquals(
            listOf("POST /mylist/users/u-7/mylist/1%2F2345 Bearer tok", "DELETE /mylist/users/u-7/mylist/1%2F2345 Bearer tok"),
            requests,
        )

        // From here on, every request gets a 503 with a body that is not JSON.
        status = 503
        answer = "down"
        val error = runCatching { service.fetchMyListFromApi(user) }.exceptionOrNull()
        // The service does not catch Retrofit's HttpException, so it reaches the caller with the
        // status code.
        assertEquals(503, (error as HttpException).code())
    }
}
