package com.valbelio.itvplayer.feature.worldcup.entity

/**
 * episodeCCId, evratoExperienceId and action may be null; channelId, header and teams never
 * are.
 */
data class WorldCupMatchData(
    val episodeCCId: String?,
    val evratoExperienceId: String?,
    val channelId: String,
    val isLive: Boolean,
    val header: WorldCupMatchHeader,
    val teams: WorldCupMatchTeams,
    val action: WorldCupMatchActionType?
)
