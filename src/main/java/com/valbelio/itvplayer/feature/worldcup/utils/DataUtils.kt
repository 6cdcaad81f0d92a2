package com.valbelio.itvplayer.feature.worldcup.utils

import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchData
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupScheduleUIData

/**
 * Iterate through all schedules/matches and return the first one that has the same episode ccid
 */
fun findMatchWithCCId(
    ccid: String,
    schedules: List<WorldCupScheduleUIData>
): WorldCupMatchData? {
    for (schedule in schedules) {
        for (match in schedule.matches) {
            if (match.episodeCCId == ccid) {
                return match
            }
        }
    }
    // Returns null when no schedule holds the ccid. If the ccid appears more than once, the match
    // in the earliest schedule wins.
    return null
}
