/*
 * Runs a JDK HttpServer on a free loopback port, then drives ItvBroadcasterService against it
 * through a Retrofit factory on OkHttp. The server's handler records each requested postcode and
 * answers 400, 404 or 200 with a JSON broadcaster. A reflective ApplicationProperties proxy
 * supplies only a base URL that points at the server's port. Every test reads its result with
 * blockingGet.
 */
package com.valbelio.itvplayer.services.broadcasterservice

import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.services.BroadcasterServiceResponse
import com.valbelio.itvplayer.services.BroadcasterServiceError
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The postcode lookup against a broadcaster service at the properties' base URL: the server answers from the
 * postcodes it was given.
 */
class ItvBroadcasterServiceTest {

    /**
     * G11AA maps to an empty name, so the handler answers 200 with an empty broadcaster; the
     * second test expects that to come back as NOT_FOUND.
     */
    private val broadcasters = mapOf("SW1A1AA" to "ITV London", "G11AA" to "")
    private val requests = mutableListOf<String>()
    /**
     * Port 0 lets the OS pick a free port, which the properties proxy reads back through
     * server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val postcode = exchange.requestURI.path.substringAfterLast('/')
            requests += postcode
            val broadcaster = broadcasters[postcode]
            val (status, body) = when {
                // This check runs before the lookup, so "SW1A-1AA" gets 400 for its hyphen even
                // though it would also miss the map.
                !postcode.all { it.isLetterOrDigit() } -> 400 to "{}"
                broadcaster == null -> 404 to "{}"
                else -> 200 to """{"broadcaster":"$broadcaster"}"""
            }
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Any other property the service reads throws UnsupportedOperationException, so the test fails
     * if the service needs more than the base URL.
     */
    private val properties = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApplicationProperties::class.java)) { _, method, _ ->
        if (method.name == "getBroadcasterServiceBaseUrl") "http://127.0.0.1:${server.address.port}/broadcaster/"
        else throw UnsupportedOperationException(method.name)
    } as ApplicationProperties

    private val service = ItvBroadcasterService(BroadcasterServiceApiFactory(OkHttpClient()), properties)

    @Test
    fun `a postcode is looked up without its spaces and answers its broadcaster`() {
        assertEquals(BroadcasterServiceResponse("ITV London"), service.getBroadcaster("SW1A 1AA").blockingGet())
        assertEquals(listOf("SW1A1AA"), requests)
    }

    @Test
    fun `an unknown, rejected or unserved postcode answers its error instead of failing`() {
        assertEquals(BroadcasterServiceError.NOT_FOUND, service.getBroadcaster("ZZ9 9ZZ").blockingGet().error)
        assertEquals(BroadcasterServiceError.INVALID_FORMAT, service.getBroadcaster("SW1A-1AA").blockingGet().error)
        assertEquals(BroadcasterServiceError.NOT_FOUND, service.getBroadcaster("G1 1AA").blockingGet().error)
        server.stop(0)
        // The server is already stopped, so the connection fails, and the service reports that as
        // NETWORK_ERROR instead of erroring the Single.
        assertEquals(BroadcasterServiceError.NETWORK_ERROR, service.getBroadcaster("SW1A 1AA").blockingGet().error)
    }
}
