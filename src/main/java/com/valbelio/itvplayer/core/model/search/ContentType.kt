package com.valbelio.itvplayer.core.model.search

/**
 * The kind of item a search result points at.
 */
enum class ContentType {
    LIVE,
    PROGRAMME,
    SPECIAL,
    FILM,
    PRE_TX
}
