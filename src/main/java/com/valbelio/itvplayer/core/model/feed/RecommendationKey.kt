package com.valbelio.itvplayer.core.model.feed

import com.valbelio.itvplayer.core.model.user.User

/**
 * A recommendations section: [value] is the section id sent to the recommendations service.
 */
enum class RecommendationKey(val value: String) {
    RFY("rfy"),
    SEARCH_PAGE("search_page"),
    SIMULCAST_RECS("simulcast_recs");

    /** Rows are cached per section and, when there is one, per user. */
    fun cacheKey(user: User?): String = "recommendations_${value}_${user?.id.orEmpty()}"

    /** How long the rows of this section stay cached, in milliseconds. */
    fun cacheDuration(): Long = CACHE_DURATION_MS

    private companion object {
        const val CACHE_DURATION_MS = 300_000L
    }
}
