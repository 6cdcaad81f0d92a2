/*
 * Read-only contract for content a viewer can resume, identified by episode and production ids.
 */
package com.valbelio.itvplayer.entities.feed

interface ResumableItem {
    val duration: Long
    val episodeId: String
    val episode: Int?
    val episodeTitle: String?
    val imageUrl: String
    val productionId: String
    val programmeId: String?
    val programmeTitle: String
    val series: Int?
    val synopsesShort: String
    val tier: Tier
}
