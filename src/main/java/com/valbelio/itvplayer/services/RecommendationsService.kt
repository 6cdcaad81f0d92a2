/*
 * Declares per-user recommendation lookups, each a single RxJava Single: an availability check, a
 * general list, and two sets capped by max.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.becauseyouwatched.BecauseYouWatched
import com.valbelio.itvplayer.entities.feed.RecommendationItem
import com.valbelio.itvplayer.entities.watchnext.WatchNext

import io.reactivex.Single

interface RecommendationsService {
    fun checkForRecommendations(userId: String): Single<Boolean>
    fun getRecommendationsForUser(userId: String): Single<List<RecommendationItem>>
    fun getBecauseYouWatchedRecommendations(userId: String, max: Int): Single<BecauseYouWatched>
    /**
     * Keyed by both the user and a programme id, unlike the other lookups.
     */
    fun getWatchNextRecommendations(userId: String, programmeId: String, max: Int): Single<List<WatchNext>>
}
