/*
 * Immutable value for one production: ids, episode and series numbers, playlist and image URLs,
 * synopses, broadcast date, duration, variants and categories.
 */
package com.valbelio.itvplayer.features.storedata

/**
 * Embeds an RxStoreProgramme, which can itself hold a production, so the two types reference each
 * other.
 */
data class RxStoreProduction(
    val productionId: String,
    val nextProductionId: String?,
    val episodeId: String,
    val episodeTitle: String?,
    val episode: Int?,
    val series: Int?,
    val playlistUrl: String,
    val imageUrl: String,
    val channel: RxStoreChannel?,
    val synopsesShort: String,
    val synopsesLong: String?,
    val guidance: String?,
    val lastBroadcastDate: Long,
    val duration: Long,
    val variants: List<RxStoreVariant>,
    val rxStoreProgramme: RxStoreProgramme,
    val categories: List<RxStoreCategory>?
)
