package com.valbelio.itvplayer.networking.request.lifecycle.interceptor

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.networking.request.lifecycle.event.RequestLifecycleEvent
import com.valbelio.itvplayer.networking.request.lifecycle.event.stream.EmitRequestLifecycleEventStream
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An OkHttp Interceptor that logs the core lifecycle of all HTTP requests.
 * It logs a concise message for request initiation and a summary for
 * the final outcome (success or failure).
 */
internal class RequestLifecycleInterceptor(
    private val emitter: EmitRequestLifecycleEventStream,
    private val logger: Logger,
) : Interceptor {

    private val requestCounter = AtomicLong(0)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Starts at 1 and counts up once per call on this instance. Log lines and events carry it
        // so they can be matched up.
        val requestId = requestCounter.incrementAndGet()
        val traceId = UUID.randomUUID().toString()
        val initiatedAt = System.currentTimeMillis()

        val url = originalRequest.url.toString()
        val method = originalRequest.method

        logger.d(TAG, "[$requestId] -> INITIATED | $method $url")

        // Situation: Request Initiated.
        val requestHeaders = originalRequest.headers.toMap()
        // Emitted before proceed(), so every outcome event follows its initiated event with the
        // same requestId and traceId.
        emitter.emit(
            RequestLifecycleEvent.RequestLifecycleInitiated(
                requestId = requestId,
                traceId = traceId,
                url = url,
                method = method,
                headers = requestHeaders,
                timestampMillis = initiatedAt,
            ),
        )

        return try {
            //  Blocking call: Execute the network request and wait for the response
            val response = chain.proceed(originalRequest)

            val completedAt = System.currentTimeMillis()
            // Wall-clock time covering later interceptors and the network. For example, initiated
            // at 1000 and completed at 1250 gives 250.
            val durationMs = completedAt - initiatedAt

            if (response.isSuccessful) {
                //  Log success first
                logger.d(TAG, "[$requestId] SUCCESS | ${response.code} | ${durationMs}ms")

                //  Situation: Response Success
                emitter.emit(
                    RequestLifecycleEvent.ResponseSuccess(
                        requestId = requestId,
                        traceId = traceId,
                        url = url,
                        method = method,
                        statusCode = response.code,
                        durationMillis = durationMs,
                        timestampMillis = completedAt,
                    ),
                )
            } else {
                // Log failure
                logger.e(TAG, "[$requestId] FAILED | HTTP ${response.code} | ${durationMs}ms")

                //  For failures, extract the message, headers and error body
                val responseMessage = response.message

                // A blank reason phrase, which is common on HTTP/2, falls back to the status code,
                // for example "404".
                val failureErrorMessage = responseMessage.ifBlank { response.code.toString() }

                val msg = failureErrorMessage

                val responseHeaders = response.headers.toMap()

                // Use peekBody() for a limited, safe read of the response body.
                // This leaves the body ready for the caller.
                val errorBodyText = runCatching {
                    // Limit the read to a reasonable maximum (e.g., 64KB)
                    val maxReadBytes = 1024L * 64L // 64 KB
                    // peekBody copies at most 65,536 bytes without consuming the body, so the
                    // caller can still read it. A read error becomes null through runCatching.
                    response.peekBody(maxReadBytes).string()
                }.getOrNull()

                // Prefers the peeked body, then the reason phrase, then the status code, so
                // responseText is never blank.
                val finalErrorBody = errorBodyText
                    ?.takeIf { it.isNotBlank() }
                    ?: responseMessage.ifBlank { response.code.toString() }

                // Situation: Response Failure
                emitter.emit(
                    RequestLifecycleEvent.ResponseFailure(
                        requestId = requestId,
                        traceId = traceId,
                        url = url,
                        method = method,
                        durationMillis = durationMs,
                        statusCode = response.code,
                        errorMessage = msg,
                        cause = null,
                        timestampMillis = completedAt,
                        requestHeaders = requestHeaders,
                        responseHeaders = responseHeaders,
                        responseText = finalErrorBody,
                    ),
                )
            }
            // Return the response
            response
        } catch (e: Throwable) {
            // Handle exceptions thrown while executing the request

            val completedAt = System.currentTimeMillis()
            // Measured the same way as the success path, so durations for thrown and HTTP failures
            // can be compared.
            val durationMs = completedAt - initiatedAt

            // This is null for anonymous classes, which is why the fallback chain below ends in
            // "Unknown error".
            val exceptionName = e::class.simpleName

            val exceptionMessage = "($exceptionName) ${e.message}"

            logger.e(
                TAG,
                "[$requestId] FAILED | $exceptionMessage | ${durationMs}ms",
                e,
            )

            // Uses the exception message, then the class name, then a fixed text, so the event
            // message is never null or blank.
            val finalErrorMessage = e.message
                ?.takeIf { it.isNotBlank() }
                ?: exceptionName
                ?: "Unknown error"

            // Situation: Response Failure
            emitter.emit(
                RequestLifecycleEvent.ResponseFailure(
                    requestId = requestId,
                    traceId = traceId,
                    url = url,
                    method = method,
                    durationMillis = durationMs,
                    statusCode = null, // Null because the response was never successfully received
                    errorMessage = finalErrorMessage,
                    cause = e,
                    timestampMillis = completedAt,
                ),
            )
            // Rethrow so the caller still sees the failure
            throw e
        }
    }

    /**
     * TAG and toMap are shared by every call. toMap joins repeated headers with ", ", so two
     * Accept values "a" and "b" become "a, b".
     */
    private companion object {
        const val TAG = "RequestLifecycleInterceptor"

        /**
         * Converts OkHttp Headers to a simple Map<String, String> for structured logging.
         */
        fun Headers.toMap(): MutableMap<String, String> =
            names().associateWithTo(mutableMapOf()) { name -> values(name).joinToString() }
    }
}
