package com.valbelio.itvplayer.core.model.feed

/**
 * The kind of content a feed item holds; parsed from the API's entity type by name.
 */
enum class ContentType {
    PROGRAMME,
    EPISODE,
    SERIES,
    FILM,
    SPECIAL,
    UNKNOWN
}
