/*
 * Checks that BannerServiceImpl, with an API from BannerServiceApiFactoryImpl, fetches one JSON
 * file from the promoted-assets base URL and builds the set of category banners. It also checks
 * that an HTTP error reaches the RxJava caller of blockingGet. ApplicationProperties is a dynamic
 * proxy that answers only the base URL and the file name, so reading any other property throws.
 * The in-process server records each path and answers with the status and body the test last set.
 */
package com.valbelio.itvplayer.services.bannerservice

import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.entities.banner.Banner
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException

/**
 * Category banners fetched from the promoted-assets URL and file the properties name.
 */
class BannerServiceTest {

    private var status = 200
    private var body = ""
    private val paths = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            paths += exchange.requestURI.path
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private val properties = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApplicationProperties::class.java)) { _, method, _ ->
        when (method.name) {
            "getPromotedAssetsBaseUrl" -> "http://127.0.0.1:${server.address.port}/assets/"
            "getPromotedBannersFileName" -> "banners.json"
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ApplicationProperties

    private val service = BannerServiceImpl(BannerServiceApiFactoryImpl(OkHttpClient(), properties).create(), properties)

    private fun banner(name: String) =
        """{"android":{"href":"itv://$name"},"assets":{"mobile":"m/$name","tablet-portrait":"p/$name","tablet-landscape":"l/$name"}}"""

    @Test
    fun `the four category banners are named by the app and read from the file`() {
        body = """{"comedy":${banner("c")},"drama-soaps":${banner("d")},"factual":${banner("f")},"films":${banner("x")}}"""

        val set = service.fetchCategoryBanners().blockingGet()

        // The drama-soaps key is expected to give the bannerId drama & soaps. The href comes from
        // the android link, and the three assets fill mobile, tablet-portrait and tablet-landscape
        // in that order.
        assertEquals(Banner("drama & soaps", "itv://d", "m/d", "p/d", "l/d"), set.dramaSoaps)
        // The other three categories are expected to keep their JSON key as bannerId.
        assertEquals(listOf("comedy", "factual", "films"), listOf(set.comedy, set.factual, set.films).map { it.bannerId })
        // Exactly one request is expected, to the base path followed by the file name.
        assertEquals(listOf("/assets/banners.json"), paths)
    }

    @Test
    fun `a missing file reaches the subscriber as the server's error`() {
        status = 404
        body = "none"

        val error = runCatching { service.fetchCategoryBanners().blockingGet() }.exceptionOrNull()

        // The 404 is expected to be thrown from blockingGet as Retrofit's HttpException with its
        // code intact.
        assertEquals(404, (error as HttpException).code())
    }
}
