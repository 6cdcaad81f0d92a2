/*
 * Holds the numeric status code and the body text of a received response.
 */
package com.valbelio.itvplayer.core.domain.infrastructure.networking

data class HttpResponse(
    val statusCode: Int,
    val body: String
)
