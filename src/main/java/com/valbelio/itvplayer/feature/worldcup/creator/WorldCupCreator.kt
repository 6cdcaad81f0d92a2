package com.valbelio.itvplayer.feature.worldcup.creator

import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.worldcup.WorldCupScheduleData
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupUIData

/**
 * Builds the World Cup page's two tabs from the page's rails and the schedule.
 */
interface WorldCupCreator {
    fun createData(
        railData: List<TargetedContainer>,
        scheduleData: WorldCupScheduleData,
        reminderCcIds: List<String>?,
    ): WorldCupUIData
}
