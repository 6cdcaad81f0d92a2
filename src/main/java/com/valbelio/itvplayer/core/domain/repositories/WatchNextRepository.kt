package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.watchnext.WatchNext
import io.reactivex.Single

/**
 * Recommendations to watch after a programme, at most [max] of them.
 */
interface WatchNextRepository {
    fun getWatchNextRecommendations(programmeId: String, max: Int): Single<List<WatchNext>>

    suspend fun getWatchNextRecommendationsSuspend(programmeId: String, max: Int): Result<List<WatchNext>>
}
