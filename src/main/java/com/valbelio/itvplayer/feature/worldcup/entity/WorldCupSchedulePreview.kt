/*
 * Builds sample World Cup entities from default values, layer by layer: team data goes into a team
 * pair, a header and a team pair go into a match, and matches go into a schedule day. Any argument
 * can be overridden to change one field.
 */
package com.valbelio.itvplayer.feature.worldcup.entity

/**
 * Defaults to one sample match, and an empty list gives a day with no matches.
 */
fun worldCupScheduleDataPreview(startDateName: String = "Today",
    startDate: String = "11 November",
    matches: List<WorldCupMatchData> = listOf(worldCupMatchDataPreview()))
: WorldCupScheduleUIData = WorldCupScheduleUIData(startDateName, startDate, matches)

fun worldCupMatchHeaderPreview(startTime: String = "20:00", startTimeTalkback: String = "08:00 PM", headerIcon: Int? = null, groupName: String = "Group A") : WorldCupMatchHeader {
    return WorldCupMatchHeader(startTime, startTimeTalkback, headerIcon, groupName)
}

fun worldCupMatchTeamDataPreview(flag: String? = null, name: String = "Team") = WorldCupMatchTeamData(flag, name)

/**
 * The default teams differ only by name, and neither has a flag.
 */
fun worldCupMatchTeamsPreview(firstTeam: WorldCupMatchTeamData = worldCupMatchTeamDataPreview(name = "Team A"), secondTeam: WorldCupMatchTeamData = worldCupMatchTeamDataPreview(name = "Team B")): WorldCupMatchTeams {
    return WorldCupMatchTeams(firstTeam, secondTeam)
}

/**
 * Header fields are passed in one by one and wrapped here, so callers never build a header
 * themselves.
 */
fun worldCupMatchDataPreview(isLive: Boolean = false,
         startTime: String = "20:00",
         startTimeTalkback: String = "08:00 PM",
         headerIcon: Int? = null,
         groupName: String = "Group A",
         teams: WorldCupMatchTeams = worldCupMatchTeamsPreview(),
         action: WorldCupMatchActionType? = WorldCupMatchActionType.REMIND_ME) : WorldCupMatchData {
    val worldCupMatchHeader = worldCupMatchHeaderPreview(startTime, startTimeTalkback, headerIcon, groupName)
    // The three id fields are fixed empty strings rather than parameters, so previews cannot
    // change them.
    return WorldCupMatchData("","","", isLive, worldCupMatchHeader, teams, action)
}
