package com.valbelio.itvplayer.core.model.becauseyouwatched

import com.valbelio.itvplayer.core.model.feed.RecommendationItem

/**
 * Represents the watched programme and the programmes recommended as a result of watching it.
 */
data class BecauseYouWatched(
    val watchedProgramme: String,
    val recommendations: List<RecommendationItem>
)
