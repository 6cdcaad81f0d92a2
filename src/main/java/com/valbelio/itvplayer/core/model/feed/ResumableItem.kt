package com.valbelio.itvplayer.core.model.feed

/**
 * A production whose playback position can be saved and resumed (online or offline).
 */
interface ResumableItem {
    val productionId: String
    val episodeId: String
    val ccid: String?
    val titleCCId: String?
    val brandCCId: String?
    val episodeTitle: String?
    val episode: Int?
    val series: Int?
    val imageUrl: String
    val programmeId: String?
    val programmeTitle: String
    val synopsesShort: String
    val synopsesLong: String?
    val duration: Long
    val categories: List<String>
    val tier: Tier
    val availabilityEnd: Long?
}
