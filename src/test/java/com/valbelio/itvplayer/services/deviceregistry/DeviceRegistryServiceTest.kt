/*
 * Runs DeviceRegistryService over the API that DeviceRegistryApiFactoryImpl builds for a loopback
 * HttpServer's /registry/ path, with a GsonParser. The handler logs the method, URI and body, and
 * it can sleep for delayMs before answering, which forces a client timeout. It then sends the
 * test's status with its body, or with no body when that body is empty. Each case expects its own
 * RegistrationResult: success, collision, server error, timeout or network failure.
 */
package com.valbelio.itvplayer.services.deviceregistry

import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.core.model.deviceregistry.RegistrationResult
import com.valbelio.itvplayer.services.common.utils.GsonParser
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Device registration posted to the registry at the configured base URL, and each answer mapped.
 */
class DeviceRegistryServiceTest {

    private var status = 200
    private var answer = ""
    /**
     * Slept by the handler before it answers; 0 means no delay.
     */
    private var delayMs = 0L
    private val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestBody.readBytes().decodeToString()}"
            Thread.sleep(delayMs)
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * The client is a parameter so a test can pass one with a short read timeout.
     */
    private fun service(client: OkHttpClient = OkHttpClient()) = DeviceRegistryService(
        DeviceRegistryApiFactoryImpl(client, "http://127.0.0.1:${server.address.port}/registry/").create(),
        GsonParser(),
    )

    private val payload = DeviceRegistryPayload(
        "1", "cid-1", "pid-1", "android",
        DeviceRegistryPayload.Device("agent", "maker", "model-1", "15", "2024"),
    )

    @Test
    fun `a registration posts the payload and a 2xx is success`() = runBlocking {
        status = 201
        assertEquals(RegistrationResult.Success, service().register(payload))
        // The JSON field names differ from the parameters: the third id is sent as 3pid and the
        // device fields are in snake case.
        assertEquals(
            """POST /registry/devices {"ver":"1","cid":"cid-1","3pid":"pid-1","platform":"android",""" +
                """"device":{"user_agent":"agent","manufacturer":"maker","model":"model-1","firmware_version":"15","firmware_year":"2024"}}""",
            requests.single(),
        )
    }

    @Test
    fun `a 409 gives the replacement cid, other errors their code`() = runBlocking {
        status = 409
        answer = """{"original_cid":"cid-1","replacement_cid":"cid-2"}"""
        // The collision carries the body's replacement_cid; original_cid is not checked.
        assertEquals(RegistrationResult.Collision("cid-2"), service().register(payload))

        status = 503
        // A body that is not JSON still gives ServerError with the status code.
        answer = "down"
        assertEquals(RegistrationResult.ServerError(503), service().register(payload))
    }

    @Test
    fun `a slow server is a timeout and no server a network error`() = runBlocking {
        delayMs = 500
        // The 100 ms read timeout is shorter than the 500 ms sleep, so the read times out.
        val slowClient = OkHttpClient.Builder().readTimeout(100, TimeUnit.MILLISECONDS).build()
        assertEquals(RegistrationResult.Timeout, service(slowClient).register(payload))

        delayMs = 0
        // Nothing listens on port 1 of the loopback, so the connection fails and gives
        // NetworkError.
        val unreachable = DeviceRegistryService(DeviceRegistryApiFactoryImpl(OkHttpClient(), "http://127.0.0.1:1/").create(), GsonParser())
        assertTrue(unreachable.register(payload) is RegistrationResult.NetworkError)
    }
}
