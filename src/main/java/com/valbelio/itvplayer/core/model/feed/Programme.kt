/*
 * A serializable feed entry describing a programme: its ID, title, synopses, tier, classification,
 * series, ownership and latest production, with a key built from both IDs.
 */
package com.valbelio.itvplayer.core.model.feed

import java.io.Serializable

data class Programme(
    val programmeId: String,
    val productionsUrl: String,
    val title: String,
    val synopsesShort: String,
    val synopsesLong: String?,
    val latestProduction: Production?,
    val productionCount: Int,
    val tier: Tier = Tier.Free,
    val productionYear: String? = null,
    val timeDependentTag: String? = null,
    val categories: List<String>? = null,
    val genres: List<String>? = null,
    val series: List<Series> = emptyList(),
    val imageUrl: String? = null,
    val contentOwner: ContentOwner? = null,
    val partnership: ContentPartnership? = null,
    val ccid: String? = null,
    val numberOfAvailableSeries: Int? = null,
) : Serializable, FeedResult {
    /**
     * Computed once at construction; with no latest production the suffix is the text "null", so
     * ID "abc" gives key "abc_null".
     */
    override val key: String = programmeId + "_" + latestProduction?.productionId
}
