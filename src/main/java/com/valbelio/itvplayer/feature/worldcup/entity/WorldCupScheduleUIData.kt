/*
 * Groups matches under one start date and its display name.
 */
package com.valbelio.itvplayer.feature.worldcup.entity

data class WorldCupScheduleUIData(val startDateName: String, val startDate: String, val matches: List<WorldCupMatchData>)
