/*
 * Describes an HTTP request as plain data: a URL, a method, headers and an optional body. The
 * nested builder starts as a GET with no headers and no body. Calling post switches it to POST,
 * and build produces the immutable-typed request.
 */
package com.valbelio.itvplayer.core.domain.infrastructure.networking

data class HttpRequest(
    val url: String,
    val method: HttpMethod,
    val headers: List<HttpHeader> = listOf(),
    val body: HttpRequestBody? = null
) {
    // Builder for HttpRequest
    class Builder(
        private val url: String
    ) {
        private var method: HttpMethod = HttpMethod.GET
        /**
         * Headers are appended in call order, and repeated names are all kept rather than
         * replaced.
         */
        private val headers: ArrayList<HttpHeader> = ArrayList()
        private var body: HttpRequestBody? = null

        fun addHeader(name: String, value: String): Builder {
            headers.add(HttpHeader(name, value))
            return this
        }

        fun addHeaders(headers: List<HttpHeader>): Builder {
            this.headers.addAll(headers)
            return this
        }

        /**
         * The body may be null, which gives a POST without content. A second call replaces the
         * earlier body.
         */
        fun post(body: HttpRequestBody? = null): Builder {
            this.method = HttpMethod.POST
            this.body = body
            return this
        }

        fun build(): HttpRequest {
            // The request is handed this builder's own list, not a copy. Headers added to the
            // builder after build therefore also show up in requests already built.
            return HttpRequest(
                url = url,
                method = method,
                headers = headers,
                body = body
            )
        }
    }
}
