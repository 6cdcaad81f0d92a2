/*
 * Declares the contract for changing one episode's match action across a schedule list; callers
 * pass the whole list and receive the list to show next.
 */
package com.valbelio.itvplayer.feature.worldcup.updater

import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchActionType
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupScheduleUIData

/**
 * Gives the matches of one episode a new action.
 */
interface WorldCupUpdater {
    fun updateScheduleWithNewMatchAction(
        episodeCCId: String,
        newActionType: WorldCupMatchActionType,
        schedules: List<WorldCupScheduleUIData>,
    ): List<WorldCupScheduleUIData>
}
