/*
 * Models the stages of an HTTP request as a closed set of events. Every event shares request id,
 * trace id, URL, method and timestamp. Being sealed, a when over it can be exhaustive with no else
 * branch.
 */
package com.valbelio.itvplayer.networking.request.lifecycle.event

sealed interface RequestLifecycleEvent {
    val requestId: Long
    val traceId: String
    val url: String
    val method: String
    val timestampMillis: Long

    /**
     * Carries the outgoing request headers. It has no status or duration, since both come only
     * with a response event.
     */
    data class RequestLifecycleInitiated(
        override val requestId: Long,
        override val traceId: String,
        override val url: String,
        override val method: String,
        val headers: Map<String, String>,
        override val timestampMillis: Long
    ) : RequestLifecycleEvent

    data class ResponseSuccess(
        override val requestId: Long,
        override val traceId: String,
        override val url: String,
        override val method: String,
        val statusCode: Int,
        val durationMillis: Long,
        override val timestampMillis: Long
    ) : RequestLifecycleEvent

    /**
     * statusCode and cause are nullable, so a failure can be recorded without an HTTP status or a
     * throwable. The header maps default to empty and responseText to null when they are not
     * supplied.
     */
    data class ResponseFailure(
        override val requestId: Long,
        override val traceId: String,
        override val url: String,
        override val method: String,
        val durationMillis: Long,
        val statusCode: Int?,
        val errorMessage: String,
        val cause: Throwable?,
        override val timestampMillis: Long,
        val requestHeaders: Map<String, String> = emptyMap(),
        val responseHeaders: Map<String, String> = emptyMap(),
        val responseText: String? = null
    ) : RequestLifecycleEvent
}
