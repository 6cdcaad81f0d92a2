/*
 * Exercises the advertising banner path from API factory through service, repository and memory
 * cache against an in-process server, then sends an impression through the impressions service.
 * The server records each request URI and chooses its answer from the user query parameter. User
 * broken gets a 500, and any other user gets a banner whose image, click and impression URLs carry
 * that user's name. TimeUtils and AppInfoProvider are dynamic proxies that answer only the method
 * the test expects, so the timestamp and version in the query are fixed. The same timeUtils serves
 * both the service and the cache.
 */
package com.valbelio.itvplayer.services.advertisingbanners

import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.feed.AdvertisingBanner
import com.valbelio.itvplayer.dataaccess.cache.MemoryCache
import com.valbelio.itvplayer.dataaccess.repositories.AdvertisingBannerRepositoryImpl
import com.valbelio.itvplayer.services.advertisingbanners.impressions.BannerImpressionsApiFactory
import com.valbelio.itvplayer.services.advertisingbanners.impressions.BannerImpressionsServiceImpl
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The homepage advertising banner from a banner server that answers each user with that user's images, and the
 * banner's impressions sent to their own URLs.
 */
class AdvertisingBannerTest {

    private val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.toString()
            // For a query containing user=u1 this yields u1. A request without a user parameter
            // gives null, which the templates below write as null.
            val user = exchange.requestURI.query.orEmpty().split('&').firstOrNull { it.startsWith("user=") }?.substringAfter('=')
            val (status, body) = if (user == "broken") {
                500 to "{}"
            } else {
                // The impressions list holds one URL plus an empty and a blank entry; the expected
                // banner keeps only i-u1, so both are expected to be dropped.
                200 to """{"xps":{"mobile":{"android":{
                    "phone":{"w":1,"h":1,"url":"p-$user"},
                    "tablet-portrait":{"w":1,"h":1,"url":"tp-$user"},
                    "tablet-landscape":{"w":1,"h":1,"url":"tl-$user"},
                    "clickurl":"c-$user","impressions":["i-$user",""," "]}}}}"""
            }
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private val baseUrl = "http://127.0.0.1:${server.address.port}"

    /**
     * Each call on the proxy is answered by method name alone, ignoring arguments. A method the
     * lambda does not handle throws, so an unexpected call fails the test.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * now returns 1000, which is expected to appear as timestamp=1000 in the banner request.
     */
    private val timeUtils = fake<TimeUtils> { if (it == "now") 1_000L else throw UnsupportedOperationException(it) }
    private val repository = AdvertisingBannerRepositoryImpl(
        AdvertisingBannerServiceImpl(
            AdvertisingBannerApiFactory(OkHttpClient(), "$baseUrl/ad-banners/").create(),
            timeUtils,
            fake<AppInfoProvider> { if (it == "getAppVersionName") "11.2" else throw UnsupportedOperationException(it) },
        ),
        MemoryCache(timeUtils),
    )

    @Test
    fun `the banner is fetched for the user, kept per sponsor, and its impressions go to their own URLs`() = runBlocking {
        val expected = AdvertisingBanner("p-u1", "tp-u1", "tl-u1", "c-u1", listOf("i-u1"))
        assertEquals(Result.success(expected), repository.getHomepageAdvertisingBanner("u1"))
        // The second identical call must come from the cache, which the single recorded request
        // confirms.
        assertEquals(Result.success(expected), repository.getHomepageAdvertisingBanner("u1"))
        assertEquals(1, requests.size)
        assertTrue(requests.single(), requests.single().startsWith("/ad-banners/banner?site=itvplayer.homepage&timestamp=1000&"))
        // The query is expected to end with fixed programme, episode, service and platform values
        // and the version 11.2 from the proxy.
        assertTrue(requests.single(), requests.single().endsWith("&user=u1&programme=x&episode=x&service=itv.x&platform=android&version=11.2"))

        // The impressions service gets a full URL, and the recorded path shows the request reached
        // this same server at /pixel/i-u1.
        BannerImpressionsServiceImpl(BannerImpressionsApiFactory(OkHttpClient()).create()).sendImpression("$baseUrl/pixel/i-u1")
        assertEquals("/pixel/i-u1", requests.last())
    }

    @Test
    fun `a failed fetch is a failure and is not kept`() = runBlocking {
        assertTrue(repository.getHomepageAdvertisingBanner("broken").isFailure)
        assertTrue(repository.getHomepageAdvertisingBanner("broken").isFailure)
        // Two requests show the failure was not cached and the second call went to the server
        // again.
        assertEquals(2, requests.size)
    }
}
