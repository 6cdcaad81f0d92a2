/*
 * Sends real requests through an OkHttp client holding a RequestLifecycleInterceptor whose event
 * stream appends to a list, then reads the list in order. Each request gives an initiated event,
 * then a success or failure event under the same ids. An HTTP error status and a dropped
 * connection both give a failure; only the latter carries an exception and has no status.
 */
package com.valbelio.itvplayer.networking.request.lifecycle.interceptor

import com.valbelio.itvplayer.core.domain.infrastructure.logging.CombinedLogger
import com.valbelio.itvplayer.networking.request.lifecycle.event.RequestLifecycleEvent
import com.valbelio.itvplayer.networking.request.lifecycle.event.RequestLifecycleEvent.RequestLifecycleInitiated
import com.valbelio.itvplayer.networking.request.lifecycle.event.RequestLifecycleEvent.ResponseFailure
import com.valbelio.itvplayer.networking.request.lifecycle.event.RequestLifecycleEvent.ResponseSuccess
import com.valbelio.itvplayer.networking.request.lifecycle.event.stream.EmitRequestLifecycleEventStream
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class RequestLifecycleInterceptorTest {

    /**
     * Started when the test instance is built; JUnit builds one instance per test, so each test
     * gets its own server.
     */
    private val server = MockWebServer().apply { start() }
    private val events = mutableListOf<RequestLifecycleEvent>()
    private val client = OkHttpClient.Builder()
        .addInterceptor(
            RequestLifecycleInterceptor(
                object : EmitRequestLifecycleEventStream {
                    // Appends synchronously; the assertions read the list right after execute
                    // returns.
                    override fun emit(event: RequestLifecycleEvent) {
                        events += event
                    }
                },
                CombinedLogger(),
            ),
        )
        .build()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Closing the response releases its connection before the next call.
     */
    private fun call(path: String) =
        client.newCall(Request.Builder().url(server.url(path)).header("Accept", "json").build()).execute().close()

    @Test
    fun `each request is initiated then succeeds or fails under the same ids`() {
        server.enqueue(MockResponse().setResponseCode(200))
        server.enqueue(MockResponse().setResponseCode(404).setBody("no such page").addHeader("X-Error", "1"))

        call("/ok")
        call("/missing")

        // Destructuring needs at least four events and takes them in emission order: initiated,
        // success, initiated, failure.
        val (initiated, success, secondInitiated, failure) = events
        // Each cast throws if an event of another kind sits in that position.
        initiated as RequestLifecycleInitiated
        success as ResponseSuccess
        failure as ResponseFailure
        assertEquals("json", initiated.headers["Accept"])
        assertEquals(initiated.requestId, success.requestId)
        assertEquals(initiated.traceId, success.traceId)
        assertEquals(200, success.statusCode)
        assertEquals(secondInitiated.requestId, failure.requestId)
        // Request ids rise by one per request, so the second request's id is the first's plus 1.
        assertEquals(initiated.requestId + 1, failure.requestId)
        assertEquals(404, failure.statusCode)
        // A status failure carries the response's body and headers and the request's headers, but
        // no cause.
        assertEquals("no such page", failure.responseText)
        assertEquals("1", failure.responseHeaders["X-Error"])
        assertEquals("json", failure.requestHeaders["Accept"])
        assertNull(failure.cause)
    }

    @Test
    fun `a request that throws is reported without a status code and rethrown`() {
        // The server drops the connection before answering, so execute throws an IOException.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        try {
            call("/broken")
            fail("expected the request to fail")
        } catch (expected: IOException) {
            // The failure event has already been emitted by the time the exception reaches the
            // caller.
            val failure = events.last() as ResponseFailure
            assertNull(failure.statusCode)
            assertTrue(failure.cause is IOException)
            assertTrue(failure.errorMessage.isNotBlank())
        }
    }
}
