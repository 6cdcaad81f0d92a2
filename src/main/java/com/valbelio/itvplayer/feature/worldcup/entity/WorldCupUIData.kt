/*
 * Holds all the screen's data: the latest section and the list of schedule days.
 */
package com.valbelio.itvplayer.feature.worldcup.entity

data class WorldCupUIData(val latest: WorldCupLatestData, val schedules: List<WorldCupScheduleUIData>)
