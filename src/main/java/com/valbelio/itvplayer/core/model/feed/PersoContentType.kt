package com.valbelio.itvplayer.core.model.feed

/**
 * Content type of a [PersoRecommendationItem].
 */
enum class PersoContentType {
    BRAND,

    PROGRAMME,

    FILM,

    SPECIAL,

    EPISODE,

    SERIES,

    NEWS_CATEGORY,

    SIMULCAST,

    /**
     * Declared last, so adding values above it changes its ordinal.
     */
    UNKNOWN
}
