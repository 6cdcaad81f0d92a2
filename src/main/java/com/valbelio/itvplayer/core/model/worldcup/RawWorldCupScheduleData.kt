/*
 * Groups World Cup games with a channel id and two non-null image URL templates.
 */
package com.valbelio.itvplayer.core.model.worldcup

data class RawWorldCupScheduleData(
    val brandImageUrlTemplate: String,
    val episodicImageUrlTemplate: String,
    val channelId: String,
    val games: List<RawWorldCupGameData>
)
