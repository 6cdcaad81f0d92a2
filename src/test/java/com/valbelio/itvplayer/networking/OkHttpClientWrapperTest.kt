/*
 * Drives the HttpClient that OkHttpModule provides, built over a real OkHttpClient, against a
 * MockWebServer. One test sends a POST and a GET, then checks what reached the server and the
 * status and body returned. The other stops the server first, so the transport fails, and checks
 * the error type.
 */
package com.valbelio.itvplayer.networking

import com.valbelio.itvplayer.app.di.dependencies.okhttp.OkHttpModule
import com.valbelio.itvplayer.app.threading.ProductionSchedulersApplier
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpMediaType
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpRequest
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpRequestBody
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpResponse
import com.valbelio.itvplayer.core.domain.infrastructure.networking.NetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The app's HttpClient as OkHttpModule gives it: requests built from the app's request model,
 * answers read back as status and body.
 */
class OkHttpClientWrapperTest {

    private val server = MockWebServer()

    private val client = OkHttpModule().provideHttpClientWrapper(
        OkHttpClient(),
        OkHttpRequestFactory(),
        ProductionSchedulersApplier(),
        object : CoroutinesDispatcherProvider {
            override fun io() = Dispatchers.IO
            override fun default() = Dispatchers.Default
        }
    )

    @Test
    fun `a call sends method, headers and body and gives back status and body`() {
        server.start()
        server.enqueue(MockResponse().setResponseCode(201).setBody("made"))
        server.enqueue(MockResponse().setResponseCode(404))
        val post = HttpRequest.Builder(server.url("/config").toString())
            .addHeader("X-One", "1")
            .post(HttpRequestBody(HttpMediaType.json(), """{"a":1}"""))
            .build()

        val responses = runBlocking {
            // The two calls run one after the other, so the POST meets the 201 and the GET meets
            // the 404.
            listOf(client.suspendedCall(post), client.suspendedCall(HttpRequest.Builder(server.url("/gone").toString()).build()))
        }

        // A 404 comes back as a response with an empty body, not as an exception.
        assertEquals(listOf(HttpResponse(201, "made"), HttpResponse(404, "")), responses)
        val sent = server.takeRequest()
        assertEquals("POST", sent.method)
        assertEquals("1", sent.getHeader("X-One"))
        // The JSON body's media type reaches the wire together with its charset.
        assertEquals("application/json; charset=UTF-8", sent.getHeader("Content-Type"))
        assertEquals("""{"a":1}""", sent.body.readUtf8())
        // A request built without post() goes out as GET.
        assertEquals("GET", server.takeRequest().method)
        server.shutdown()
    }

    @Test
    fun `a failed transport is a network exception`() {
        server.start()
        val url = server.url("/config").toString()
        // The url stays well formed but nothing listens there any more, so connecting fails.
        server.shutdown()

        // runCatching catches whatever runBlocking rethrows from the suspended call.
        val failure = runCatching { runBlocking { client.suspendedCall(HttpRequest.Builder(url).post().build()) } }

        assertTrue(failure.exceptionOrNull() is NetworkException)
    }
}
