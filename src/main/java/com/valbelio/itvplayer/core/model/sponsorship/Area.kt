package com.valbelio.itvplayer.core.model.sponsorship

/**
 * The app area a sponsorship or ad served tile is requested for.
 */
enum class Area {
    SPLASH,
    HOMEPAGE,
    LIVE_AND_FAST,
    CATEGORIES,
    SEARCH,
    MY_ITVX,
    COLLECTIONS,
    CONTENT_PARTNER,
    WORLD_CUP,
    VIDEO,
    PREMIUM,
    NEW_AND_NEXT
}
