package com.valbelio.itvplayer.services.recommendations

/**
 * Any field typed as nullable may be absent, and genres may be empty but never null.
 */
data class RawNewRecommendationItems(
    val ccid: String,
    val legacyId: String?,
    val contentEntityType: String,
    val imagery: Imagery,
    val title: String?,
    val synopses: Synopses,
    val tier: String,
    val duration: String?,
    val availableSeries: List<Int>?,
    val contentOwner: String?,
    val partnership: String?,
    val genres: List<Genre>,
    val audioDescribed: Boolean?,
    val subtitled: Boolean?,
    val visuallySigned: Boolean?,
    val timeDependentTags: List<TimeDependentTags>?,
)
