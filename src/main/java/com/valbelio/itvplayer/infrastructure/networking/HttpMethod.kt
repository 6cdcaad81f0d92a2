package com.valbelio.itvplayer.infrastructure.networking

/**
 * Http request method.
 */
enum class HttpMethod {
    /**
     * These are the only methods; Builder uses GET unless post is called.
     */
    GET, HEAD, POST
}
