/*
 * Fetches a sponsored collection tile for a feed result that carries ad request info, using the
 * result's title as the collection name, and returns the feed result updated with it.
 */
package com.valbelio.itvplayer.core.domain.adserved

import com.valbelio.itvplayer.core.domain.exceptions.NoValidResultException
import com.valbelio.itvplayer.core.domain.infrastructure.networking.NetworkException
import com.valbelio.itvplayer.core.model.feed.AdservedFeedResult
import javax.inject.Inject

class JustInTimeAdServedUseCase @Inject constructor(
    private val adservedRepository: AdservedRepository,
) {
    suspend fun getAdServedContent(feedResult: AdservedFeedResult): AdservedFeedResult? {
        feedResult.adservedRequestInfo?.let { adservedRequestInfo ->
            val result = adservedRepository.getCollectionTile(
                area = adservedRequestInfo.area,
                collectionName = feedResult.title,
                categoryName = adservedRequestInfo.categoryName,
            )
            // On success the tile is attached and returned. On failure, only a NetworkException
            // whose cause is NoValidResultException gets a result back.
            result.fold(
                onSuccess = { collectionTile ->
                    return feedResult.withAdServedContent(collectionTile)
                },
                onFailure = { throwable ->
                    if (throwable is NetworkException && throwable.cause is NoValidResultException) {
                        // Marks the ad as requested even though no tile came back.
                        return feedResult.setAdServedRequested(true)
                    }
                }
            )
        }
        // Reached when there is no request info, or on any other failure.
        return null
    }
}
