/*
 * Checks that the user-message repository, backed by the memory cache, calls the server once while
 * the cached entry lives and never caches a failed call. A local HTTP server counts its requests
 * and writes that count into the message Id, so the id read back shows which server call produced
 * it. A dynamic-proxy clock supplies the cache's time, and the tests move it forward by hand. The
 * repository is built from the real XML service and Retrofit factory, pointed at the local server.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.dataaccess.cache.MemoryCache
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.services.usermessageservice.UserMessageServiceApiFactoryImpl
import com.valbelio.itvplayer.services.usermessageservice.XmlUserMessageService
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

/**
 * The user messages repository over the memory cache: one server call while the twelve-hour
 * entry lives, none cached from a failed call.
 */
class UserMessageRepositoryCacheTest {

    /**
     * HTTP status the local server answers with; the failure test sets it to 500 and then back to
     * 200.
     */
    private var status = 200
    /**
     * Incremented before the body is built, so the first call returns Id 1, the second Id 2, and
     * so on.
     */
    private var hits = 0
    /**
     * Port 0 asks the system for a free port, which is read back from server.address when the URL
     * is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            hits++
            val body = ("<AppMessaging><Messages platform=\"android\"><Message type=\"banner\" appversion=\".*\">" +
                "<Id>$hits</Id><Header>H</Header><Body>B</Body><Frequency><Type>ONCE</Type></Frequency>" +
                "</Message></Messages></AppMessaging>").toByteArray()
            // The same XML body is sent whatever the status, so a 500 carries a valid message that
            // the client must still reject.
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * Stopping with a delay of zero releases the port straight after each test.
     */
    @After
    fun stop() = server.stop(0)

    /**
     * Milliseconds returned by the proxy clock; the tests advance it to age the cache entry.
     */
    private var now = 1_000L
    /**
     * The proxy answers only "now"; any other TimeUtils call throws, so the cache must rely on
     * nothing else from the clock.
     */
    private val clock = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TimeUtils::class.java)) { _, method, _ ->
        if (method.name == "now") now else throw UnsupportedOperationException(method.name)
    } as TimeUtils

    /**
     * Field initialisers run once per test instance, so each test begins with an empty MemoryCache
     * and hits at zero.
     */
    private val repository = run {
        val deviceInfo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeviceInfo::class.java)) { _, method, _ ->
            if (method.name == "isAmazonDevice") false else throw UnsupportedOperationException(method.name)
        } as DeviceInfo
        val url = "http://127.0.0.1:${server.address.port}/messages.xml"
        val reader = object : AppPropertiesReader {
            // Every property lookup returns the local URL, whatever key is asked for.
            override fun getMandatoryProperty(propertyKey: String) = url
            override fun getProperty(property: String) = url
        }
        val service = XmlUserMessageService(UserMessageServiceApiFactoryImpl(OkHttpClient()).createServiceApi(), deviceInfo, reader)
        UserMessageRepositoryImpl(service, MemoryCache(clock))
    }

    /**
     * single() expects exactly one message in the parsed list, and its id is the server's hit
     * count at the time of the call.
     */
    private fun firstId() = repository.getUserMessages().blockingGet().single().id

    @Test
    fun `messages are served from the cache until the entry expires`() {
        assertEquals(1, firstId())
        // At twelve hours less one millisecond the entry is still live: now is 1_000 + 43_199_999,
        // and the read returns Id 1 without a request.
        now += TimeUnit.HOURS.toMillis(12) - 1
        assertEquals(1, firstId())
        assertEquals(1, hits)

        // One more millisecond makes the age exactly twelve hours, so the entry has expired and
        // the next read fetches Id 2.
        now += 1
        assertEquals(2, firstId())
        assertEquals(2, hits)
    }

    @Test
    fun `a failed call is not cached, so the next read calls again`() {
        status = 500
        // runCatching captures what blockingGet throws, and the 500 response must surface as
        // Retrofit's HttpException.
        val error = runCatching { repository.getUserMessages().blockingGet() }.exceptionOrNull()
        assertTrue(error is HttpException)

        status = 200
        // Id 2 shows the failed request reached the server as hit 1, and this read called again
        // rather than reusing a cached failure.
        assertEquals(2, firstId())
        assertEquals(2, hits)
    }
}
