package com.valbelio.itvplayer.core.model.sponsorship

/**
 * The sponsorship slot asked for.
 */
enum class SponsorSize {
    TOOLBAR_SPONSOR,
    PROGRAMME_SPONSOR,
    KINDRED_BANNER,
    COLLECTION_BANNER,
    COLLECTION_TILE
}
