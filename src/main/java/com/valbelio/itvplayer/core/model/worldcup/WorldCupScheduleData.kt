/*
 * Bundles the list of matches with one channel id and two image URL templates.
 */
package com.valbelio.itvplayer.core.model.worldcup

data class WorldCupScheduleData(
    val fastChannelId: String,
    val brandImageUrlTemplate: String,
    val episodicImageUrlTemplate: String,
    val matches: List<WorldCupGameData>
)
