/*
 * Fetches watch-next recommendations for the current user from RecommendationsService. They are
 * offered as an Rx Single and as a suspend Result that awaits that same Single on the IO
 * dispatcher through safeApiCallImproved.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.repositories.WatchNextRepository
import com.valbelio.itvplayer.core.domain.services.RecommendationsService
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.watchnext.WatchNext
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await

class WatchNextRepositoryImpl(
    private val service: RecommendationsService,
    private val userRepository: UserRepository
) : WatchNextRepository {

    override fun getWatchNextRecommendations(programmeId: String, max: Int): Single<List<WatchNext>> {
        // The user is read when the Single is subscribed, not when it is built; with no user the
        // Single fails.
        return Single.fromCallable { checkNotNull(userRepository.user) }
            .flatMap { user -> service.getWatchNextRecommendations(user, programmeId, max) }
            .map { it.take(max) }
    }

    override suspend fun getWatchNextRecommendationsSuspend(programmeId: String, max: Int): Result<List<WatchNext>> {
        // A missing user surfaces from await as the IllegalStateException thrown by checkNotNull,
        // inside safeApiCallImproved.
        return safeApiCallImproved(Dispatchers.IO) { getWatchNextRecommendations(programmeId, max).await() }
    }
}
