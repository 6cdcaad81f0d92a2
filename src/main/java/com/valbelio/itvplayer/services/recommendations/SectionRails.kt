/*
 * Groups one rail's position, external id, optional name and recommendation tiles.
 */
package com.valbelio.itvplayer.services.recommendations

data class SectionRails(
    val railIndex: Int,
    val railExternalId: String,
    val railName: String?,
    val tiles: List<RawNewRecommendationItems>
)
