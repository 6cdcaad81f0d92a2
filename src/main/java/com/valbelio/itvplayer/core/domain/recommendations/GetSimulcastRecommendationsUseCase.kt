/*
 * Loads the simulcast recommendation rows or tabs from the repository, gated by an app config flag
 * and personalised when a user is available.
 */
package com.valbelio.itvplayer.core.domain.recommendations

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.repositories.RecommendationsRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.feed.RecommendationKey
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import javax.inject.Inject

class GetSimulcastRecommendationsUseCase @Inject constructor(
    private val appConfigFlagReader: AppConfigFlagReader,
    private val recommendationsRepository: RecommendationsRepository,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): Result<List<RecommendationRowOrTab>> {
        // With the rail disabled the caller gets success with an empty list, not a failure, and no
        // repository call is made.
        if (!appConfigFlagReader.isLiveRecommendationsRailEnabled) return Result.success(emptyList())

        // The user is read once, so the null check and the call below see the same value.
        val user = userRepository.user
        return if (user != null) {
            recommendationsRepository.getRecommendations(user, RecommendationKey.SIMULCAST_RECS)
        } else {
            recommendationsRepository.getRecommendations(RecommendationKey.SIMULCAST_RECS)
        }
    }
}
