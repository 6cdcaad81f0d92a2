/*
 * Suspending use case that yields World Cup schedule data, or null.
 */
package com.valbelio.itvplayer.core.domain.worldcup

import com.valbelio.itvplayer.core.model.worldcup.WorldCupScheduleData

interface GetWorldCupUseCase {
    suspend operator fun invoke(): WorldCupScheduleData?
}
