package com.valbelio.itvplayer.networking

import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpMethod
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpRequest
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Turns the app's [HttpRequest] into an OkHttp request: its URL, headers in order, method and
 * body (a POST without a body is sent with an empty one).
 */
class OkHttpRequestFactory @Inject constructor() {

    fun create(httpRequest: HttpRequest): Request {
        val body = httpRequest.body?.let { it.content.toRequestBody(it.mediaType.value.toMediaTypeOrNull()) }
            ?: if (httpRequest.method == HttpMethod.POST) ByteArray(0).toRequestBody() else null
        return Request.Builder()
            .url(httpRequest.url)
            .apply { httpRequest.headers.forEach { addHeader(it.name, it.value) } }
            .method(httpRequest.method.name, body)
            .build()
    }
}
