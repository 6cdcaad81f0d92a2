/*
 * Request body text with its media type, which defaults to plain text.
 */
package com.valbelio.itvplayer.infrastructure.networking

data class HttpRequestBody(val mediaType: HttpMediaType, val content: String) {
    constructor(content: String): this(HttpMediaType.plainText(), content)
}
