/*
 * Checks safeApiCallImproved, which runs a block on the given dispatcher and returns a Result
 * whose failure is translated into the app's exception types. Connectivity, timeout and parsing
 * errors each map to their own type, an ItvException passes through unchanged, and anything else
 * is wrapped in a NetworkException. For Apollo network failures the mapping follows the wrapped
 * cause.
 */
package com.valbelio.itvplayer.core.domain.utils

import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.google.gson.stream.MalformedJsonException
import com.valbelio.itvplayer.core.domain.error.ItvException
import com.valbelio.itvplayer.core.domain.infrastructure.networking.ApiTimeoutException
import com.valbelio.itvplayer.core.domain.infrastructure.networking.DataException
import com.valbelio.itvplayer.core.domain.infrastructure.networking.NetworkException
import com.valbelio.itvplayer.core.domain.infrastructure.networking.NoNetworkException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SafeApiCallTest {

    /**
     * Runs a block that throws the given error and returns the Result's exception; the !! fails
     * the test if the call succeeded instead.
     */
    private fun failureOf(error: Throwable): Throwable = runBlocking {
        safeApiCallImproved<String>(Dispatchers.Unconfined) { throw error }.exceptionOrNull()!!
    }

    @Test
    fun `a call that returns gives its value`() = runBlocking {
        // A returning block's value comes back as a successful Result.
        assertEquals("ok", safeApiCallImproved(Dispatchers.Unconfined) { "ok" }.getOrThrow())
    }

    @Test
    fun `failures become the app's network errors`() {
        assertTrue(failureOf(UnknownHostException()) is NoNetworkException)
        assertTrue(failureOf(SocketTimeoutException()) is ApiTimeoutException)
        assertTrue(failureOf(MalformedJsonException("bad")) is DataException)
        // A NullPointerException is treated as a data error, alongside malformed JSON.
        assertTrue(failureOf(NullPointerException()) is DataException)

        val service = ItvException(404, "not found")
        // An ItvException comes back as the same instance, not wrapped.
        assertSame(service, failureOf(service))

        val other = IllegalStateException("boom")
        // Any other exception becomes a NetworkException that keeps the original as its cause.
        assertSame(other, failureOf(other).cause)
        assertTrue(failureOf(other) is NetworkException)
    }

    @Test
    fun `an apollo failure is mapped by its cause, an http status kept as the code`() {
        // The Apollo wrapper is looked through: an unknown-host or timeout cause maps as if it had
        // been thrown directly.
        assertTrue(failureOf(ApolloNetworkException("offline", UnknownHostException())) is NoNetworkException)
        assertTrue(failureOf(ApolloNetworkException("slow", SocketTimeoutException())) is ApiTimeoutException)

        // An HTTP failure inside the Apollo wrapper becomes an ItvException carrying the status,
        // 503 here, as its code.
        val http = ApolloHttpException(503, emptyList(), null, "unavailable")
        val mapped = failureOf(ApolloNetworkException("http", http))
        assertTrue(mapped is ItvException)
        assertEquals(503, (mapped as ItvException).code)
    }
}
