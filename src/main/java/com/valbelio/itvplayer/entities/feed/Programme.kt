/*
 * Describes one feed programme with its latest production, series and optional metadata, and gives
 * it a key made from its id and latest production id.
 */
package com.valbelio.itvplayer.entities.feed

import java.io.Serializable

data class Programme(
    val programmeId: String,
    val productionsUrl: String,
    val title: String,
    val synopsesShort: String,
    val latestProduction: Production?,
    val productionCount: Int,
    val merchandising: Merchandising? = null,
    val tier: Tier = Tier.Free,
    val productionYear: String? = null,
    val categories: List<String>? = null,
    val genres: List<String>? = null,
    val series: List<Series> = emptyList(),
    val imageUrl: String? = null,
    val contentOwner: String? = null,
    val partnership: String? = null
) : Serializable, FeedResult {

    /**
     * A null latestProduction renders as "null", so id "p1" gives "p1_null".
     */
    override val key: String = "${programmeId}_${latestProduction?.productionId}"

}
