/*
 * Holds an HTTP response's status code and its body as text.
 */
package com.valbelio.itvplayer.infrastructure.networking

data class HttpResponse(val statusCode: Int, val body: String)
