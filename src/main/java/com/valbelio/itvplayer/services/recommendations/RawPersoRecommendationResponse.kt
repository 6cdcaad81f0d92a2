/*
 * Holds one recommendation item as a Kotlin data class, so equality, hashing and copy come from
 * its fields; most fields are nullable, so an absent value stays null.
 */
package com.valbelio.itvplayer.services.recommendations

/**
 * Only contentEntityType, imagery and the three Boolean flags are non-null, so every instance must
 * supply them.
 */
data class RawPersoRecommendationResponse(
    val ccid: String?,
    val legacyId: String?,
    val contentEntityType: String,
    val imagery: Imagery,
    val title: String?,
    val strapline: String?,
    val synopses: Synopses?,
    val tier: String?,
    val genres: List<Genre>?,
    val subgenres: List<Genre>?,
    val availableSeries: List<Int>?,
    val duration: String?,
    val productionYear: Int?,
    val attribution: AttributionGroup?,
    val subtitle: String?,
    val subtitled: Boolean,
    val audioDescribed: Boolean,
    val visuallySigned: Boolean,
    val channel: String?
)
