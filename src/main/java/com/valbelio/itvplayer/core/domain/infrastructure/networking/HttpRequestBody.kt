/*
 * Pairs request body text with its media type. The secondary constructor defaults the type to
 * UTF-8 plain text.
 */
package com.valbelio.itvplayer.core.domain.infrastructure.networking

data class HttpRequestBody(
    val mediaType: HttpMediaType,
    val content: String
) {
    constructor(content: String) : this(mediaType = HttpMediaType.plainText(), content = content)
}
