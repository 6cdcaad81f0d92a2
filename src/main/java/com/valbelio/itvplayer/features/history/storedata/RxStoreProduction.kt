/*
 * Immutable snapshot of one production: identifiers, URLs, descriptive text, broadcast date,
 * duration, variants and its parent programme.
 */
package com.valbelio.itvplayer.features.history.storedata

data class RxStoreProduction(
        val productionId: String,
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
        val duration : Long,
        val variants: List<RxStoreVariant>,
        val rxStoreProgramme: RxStoreProgramme
)
