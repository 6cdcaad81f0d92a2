/*
 * Declares the recommendation calls. The suspend functions report failure through Result, while
 * getWatchNextRecommendations returns an RxJava Single instead. Both section fetches default
 * sectionId to RecommendationKey.RFY when no section is given.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.model.feed.MoreLikeThisGroup
import com.valbelio.itvplayer.core.model.feed.RecommendationKey
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.watchnext.WatchNext
import io.reactivex.Single

interface RecommendationsService {

    /**
     * Fetches the recommendations for the given section
     */
    suspend fun getRecommendations(
        sectionId: RecommendationKey = RecommendationKey.RFY
    ): Result<List<RecommendationRowOrTab>>

    /**
     * Provides the recommendations for the user passed as parameter
     */
    suspend fun getRecommendationsForUser(
        user: User,
        sectionId: RecommendationKey = RecommendationKey.RFY
    ): Result<List<RecommendationRowOrTab>>

    /**
     * Unlike the other members, this is not a suspend function; callers must subscribe to the
     * Single and handle errors through its onError path.
     */
    fun getWatchNextRecommendations(
        user: User,
        programmeId: String,
        max: Int
    ): Single<List<WatchNext>>

    suspend fun getMoreLikeThis(ccid: String, group: MoreLikeThisGroup, maxItems: Int): Result<List<RecommendationRowOrTab>>
}
