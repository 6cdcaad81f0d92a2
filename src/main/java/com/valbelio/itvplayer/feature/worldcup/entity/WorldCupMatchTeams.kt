/*
 * Pairs the two teams that are shown for a single match.
 */
package com.valbelio.itvplayer.feature.worldcup.entity

data class WorldCupMatchTeams(val firstTeam: WorldCupMatchTeamData, val secondTeam: WorldCupMatchTeamData)
