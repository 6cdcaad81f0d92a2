/*
 * Immutable record of one match, compared and copied by value through the equals, hashCode and
 * copy that a data class generates.
 */
package com.valbelio.itvplayer.core.model.worldcup

/**
 * Channel, episode and experience ids may be null; team names, match name and flag URLs may not.
 */
data class WorldCupGameData(
    val isItv: Boolean,
    val isLive: Boolean,
    val isRemindable: Boolean,
    val episodeCCId: String?,
    val channelId: String?,
    val channelName: String?,
    val matchStart: Long,
    val matchEnd: Long,
    val evratoExperienceId: String?,
    val teamA: String,
    val teamB: String,
    val matchName: String,
    val teamAFlagUrl: String,
    val teamBFlagUrl: String
)
