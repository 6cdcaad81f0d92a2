/*
 * For a user id, either checks whether recommendations exist as a Single of Boolean or fetches the
 * list itself.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.feed.RecommendationItem
import io.reactivex.Single

interface RecommendationsRepository {

    fun checkForRecommendations(userId: String): Single<Boolean>

    fun getRecommendations(userId: String): Single<List<RecommendationItem>>
}
