/*
 * Declares a suspending, invocable use case that yields World Cup schedule data or null,
 * defaulting to ApiCachePolicy.UseCache.
 */
package com.valbelio.itvplayer.core.domain.worldcup

import com.valbelio.itvplayer.core.model.util.ApiCachePolicy
import com.valbelio.itvplayer.core.model.worldcup.WorldCupScheduleData

interface GetWorldCupScheduleUseCase {
    suspend operator fun invoke(
        policy: ApiCachePolicy = ApiCachePolicy.UseCache,
    ): WorldCupScheduleData?
}
