package com.valbelio.itvplayer.infrastructure.networking

data class HttpRequest(
        val url: String,
        val method: HttpMethod,
        val headers: List<HttpHeader> = emptyList(),
        val body: HttpRequestBody? = null
) {

    /**
     * Http request builder.
     */
    class Builder(val url: String) {

        /**
         * Headers keep insertion order, and duplicate names are allowed.
         */
        private val headers = arrayListOf<HttpHeader>()
        private var httpMethod: HttpMethod = HttpMethod.GET
        private var httpRequestBody: HttpRequestBody? = null

        /**
         * Add new header with [name] to [value] direct mapping
         */
        fun addHeader(name: String, value: String): Builder = apply { headers.add(HttpHeader(name, value)) }

        /**
         * Add collection of [headers] to request.
         */
        fun addHeaders(headers: List<HttpHeader>): Builder = apply { this.headers.addAll(headers) }

        /**
         * Make request POST request.
         * @param httpRequestBody optional.
         */
        fun post(httpRequestBody: HttpRequestBody? = null): Builder = apply {
            httpMethod = HttpMethod.POST
            // post(null) still makes a POST, and it overwrites any earlier body.
            this.httpRequestBody = httpRequestBody
        }

        /**
         * Passes the builder's own header list, so headers added after build also show up in
         * requests already built.
         */
        fun build(): HttpRequest = HttpRequest(url, httpMethod, headers, httpRequestBody)
    }

}
