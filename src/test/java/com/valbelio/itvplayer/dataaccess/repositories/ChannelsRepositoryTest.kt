/*
 * Runs ChannelsRepositoryImpl against a local JDK HTTP server, using the real now/next service
 * with Retrofit and OkHttp. Time and configuration come from reflection proxies. The server puts
 * its hit count into the first channel's name, so a test can tell a cached list from a fresh
 * fetch, and the mutable now crosses the cache expiry at an exact millisecond.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.dataaccess.cache.MemoryCache
import com.valbelio.itvplayer.services.channels.api.NowNextApiFactoryImpl
import com.valbelio.itvplayer.services.channels.service.LiveEventStatusMapper
import com.valbelio.itvplayer.services.channels.service.NowNextServiceImpl
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit

/**
 * The now/next channels fetched from the channels base URL and kept for a minute in the memory
 * cache; a failed fetch gives no channels and caches nothing.
 */
class ChannelsRepositoryTest {

    /**
     * Status for the next response; a test sets it to 500 to make the fetch fail.
     */
    private var status = 200
    private var hits = 0
    private val requests = mutableListOf<String>()
    /**
     * Port 0 lets the system pick a free port, which is read back through server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            hits++
            requests += exchange.requestURI.toString()
            // Both channels share one id, and only the first one is expected back.
            val body = ("""{"channels":[""" +
                """{"id":"ITV","name":"ITV $hits","streamUrl":"s","images":{"logo":"l"},"slots":null,"channelType":"","isKidsChannel":false},""" +
                """{"id":"ITV","name":"again","streamUrl":"s","images":{"logo":"l"},"slots":null,"channelType":"fast","isKidsChannel":false}]}""")
                .toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private var now = 0L
    /**
     * Only now() is answered, so any other TimeUtils call fails the test at once.
     */
    private val timeUtils = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TimeUtils::class.java)) { _, method, _ ->
        if (method.name == "now") now else throw UnsupportedOperationException(method.name)
    } as TimeUtils
    /**
     * Points the channels base URL at the local port, with the path prefix that the request check
     * expects.
     */
    private val properties = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApplicationProperties::class.java)) { _, method, _ ->
        if (method.name == "getChannelsBaseUrl") "http://127.0.0.1:${server.address.port}/channels-metadata/"
        else throw UnsupportedOperationException(method.name)
    } as ApplicationProperties

    /**
     * The Unconfined dispatcher keeps the repository's work on the runBlocking thread, so the
     * shared fields need no locking.
     */
    private val repository = ChannelsRepositoryImpl(
        NowNextServiceImpl(NowNextApiFactoryImpl(OkHttpClient(), properties, Retrofit.Builder()), LiveEventStatusMapper(), timeUtils),
        MemoryCache(timeUtils),
        Dispatchers.Unconfined,
    )

    @Test
    fun `channels are read once a minute, one per id, and a forced refresh reads again`() = runBlocking {
        assertEquals(listOf("ITV 1"), repository.getAllChannels().map { it.name })
        // The query carries the platform tag and the feature set, with its commas encoded as %2C.
        assertEquals("/channels-metadata/channels?platformTag=mobile&featureSet=mpeg-dash%2Cwidevine%2Chd%2Csingle-track", requests.single())
        now += 59_999
        // At 59,999 ms the cached list is still served, with no new request.
        assertEquals(listOf("ITV 1"), repository.getAllChannels().map { it.name })

        now += 1
        // At exactly 60,000 ms the entry has expired, so the second hit is made.
        assertEquals(listOf("ITV 2"), repository.getAllChannels().map { it.name })
        // A forced refresh skips the fresh entry and makes the third request.
        assertEquals(listOf("ITV 3"), repository.getAllChannelsForceRefresh().map { it.name })
        assertEquals(3, hits)
    }

    @Test
    fun `a failed fetch gives no channels and the next read calls again`() = runBlocking {
        status = 500
        assertEquals(emptyList<String>(), repository.getAllChannels().map { it.name })

        status = 200
        // The hit number 2 shows that the failed call reached the server and that its empty result
        // was not cached.
        assertEquals(listOf("ITV 2"), repository.getAllChannels().map { it.name })
    }
}
