/*
 * Pairs the watched programme, given as a string, with its list of recommendation items.
 */
package com.valbelio.itvplayer.entities.becauseyouwatched

import com.valbelio.itvplayer.entities.feed.RecommendationItem

data class BecauseYouWatched(
    val watchedProgramme: String,
    val recommendations: List<RecommendationItem>
)
