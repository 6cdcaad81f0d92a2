package com.valbelio.itvplayer.networking

import com.valbelio.itvplayer.infrastructure.networking.HttpResponse
import com.valbelio.itvplayer.infrastructure.networking.NetworkException
import java.io.IOException

/**
 * Factory responsible for creating Response object from OkHttpResponse.
 */
class OkHttpResponseFactory {

    /**
     * Creates a [HttpResponse] object from a [okhttp3.Response] object
     * @param response The okhttp response to be transformed.
     */
    fun create(response: okhttp3.Response): HttpResponse {
        val httpBody = tryGetBodyAsString(response)
        return HttpResponse(response.code, httpBody)
    }

    /**
     * Returns the body of the OkHttp response as a string.
     * @return The body, or an empty string if empty.
     * @throws NetworkException if an IOException occurs when reading the body.
     */
    private fun tryGetBodyAsString(response: okhttp3.Response): String =
            try {
                // string() reads the whole body and closes it; a missing body gives "", so an
                // empty body and a missing body look the same to callers.
                response.body?.string() ?: ""
            } catch (e: IOException) {
                // Callers only need to handle NetworkException; the IOException is kept as its
                // cause.
                throw NetworkException(e)
            }

}
