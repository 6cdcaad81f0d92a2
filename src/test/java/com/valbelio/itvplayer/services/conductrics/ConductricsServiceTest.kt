/*
 * Starts a loopback HttpServer that records each request as method, URI and body and replies with
 * the status and answer the test last set. ConductricsServiceImpl is then built from the API that
 * ConductricsApiFactoryImpl creates. The properties proxy answers only the base URL, account code
 * and deploy target. The expected path /acc/v3/agent-api/live/ follows from those values, and
 * "key-1" goes in as the apikey query parameter.
 */
package com.valbelio.itvplayer.services.conductrics

import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.configuration.ApplicationProperties
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

/**
 * Agent selections and goal rewards sent to the agent API at the URL the properties build.
 */
class ConductricsServiceTest {

    /**
     * The handler reads these on each request, so a test can change the status or body between
     * calls.
     */
    private var status = 200
    private var answer = ""
    private val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val sent = exchange.requestBody.readBytes().decodeToString()
            requests += "${exchange.requestMethod} ${exchange.requestURI} $sent"
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private val properties = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApplicationProperties::class.java)) { _, method, _ ->
        when (method.name) {
            "getConductricsBaseUrl" -> "http://127.0.0.1:${server.address.port}"
            "getConductricsAccountCode" -> "acc"
            "getConductricsDeployTarget" -> "live"
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ApplicationProperties

    private val service = ConductricsServiceImpl(ConductricsApiFactoryImpl(OkHttpClient(), properties).create(), "key-1")

    @Test
    fun `a selection is asked for by agent and read from the selections, and a missing one fails`() {
        answer = """{"status":200,"data":{"items":[],"sels":{"agent-a":"B"},"traits":[]}}"""

        assertEquals("B", service.getSelectionForAgent("agent-a", "session-9").blockingGet())
        assertEquals(
            listOf("""POST /acc/v3/agent-api/live/?session=session-9&apikey=key-1 {"commands":[{"a":"agent-a"}]}"""),
            requests,
        )
        // agent-z is absent from sels, so the lookup fails with NoSuchElementException instead of
        // giving null.
        assertTrue(runCatching { service.getSelectionForAgent("agent-z", "session-9").blockingGet() }.exceptionOrNull() is NoSuchElementException)
    }

    @Test
    fun `a goal reward completes on success and fails with the server's error`() {
        answer = """{"status":200,"data":{"items":[],"sels":{},"traits":[]}}"""
        service.sendRewardToGoal("goal-1", "s").blockingAwait()
        // single() also checks that the reward sent exactly one request; the goal command is the
        // text after the apikey.
        assertEquals("""{"commands":[{"g":"goal-1"}]}""", requests.single().substringAfter("apikey=key-1 "))

        status = 500
        val error = runCatching { service.sendRewardToGoal("goal-1", "s").blockingAwait() }.exceptionOrNull()
        // A 500 surfaces as Retrofit's HttpException carrying that code, not as a mapped error
        // value.
        assertEquals(500, (error as HttpException).code())
    }
}
