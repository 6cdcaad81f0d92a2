/*
 * Contract that loads a collection's feed results by collection id.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.feed.FeedResult
import io.reactivex.Single

interface CollectionFeedService {
    fun getCollection(collectionId: String): Single<List<FeedResult>>
}
