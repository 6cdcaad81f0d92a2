/*
 * Produces a new schedule list in which each match whose episode ccid equals matchCCId gets
 * newAction, while every other match keeps its current action.
 */
package com.valbelio.itvplayer.feature.worldcup.updater

import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchActionType
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchData
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupScheduleUIData
import javax.inject.Inject

class WorldCupUpdaterImpl @Inject constructor() : WorldCupUpdater {
    override fun updateScheduleWithNewMatchAction(
        matchCCId: String,
        newAction: WorldCupMatchActionType,
        schedules: List<WorldCupScheduleUIData>
    ): List<WorldCupScheduleUIData> {
        return schedules.map { schedule ->
            val updatedMatches = schedule.matches.map { match ->
                if (matchCCId == match.episodeCCId) {
                    match.copy(action = newAction)
                } else {
                    match
                }
            }
            schedule.copy(matches = updatedMatches)
        }
    }
}
