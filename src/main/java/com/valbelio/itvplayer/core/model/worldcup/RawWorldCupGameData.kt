/*
 * Holds one World Cup match entry with its teams, channel and flag URLs; only matchStart and
 * matchEnd are non-null, and both are kept as strings.
 */
package com.valbelio.itvplayer.core.model.worldcup

data class RawWorldCupGameData(
    val isItv: Boolean?,
    val isRemindable: Boolean?,
    val episodeCCId: String?,
    val channelId: String?,
    val channelName: String?,
    val matchStart: String,
    val matchEnd: String,
    val evratoExperienceId: String?,
    val teamA: String?,
    val teamB: String?,
    val teamAShort: String?,
    val teamBShort: String?,
    val matchName: String?,
    val teamAFlagUrl: String?,
    val teamBFlagUrl: String?
)
