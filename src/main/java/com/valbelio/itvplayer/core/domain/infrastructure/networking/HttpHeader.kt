/*
 * Immutable pair of a header name and value, compared by value as a data class.
 */
package com.valbelio.itvplayer.core.domain.infrastructure.networking

data class HttpHeader(
    val name: String,
    val value: String
)
