/*
 * Loads a collection page through a cache keyed by collection id, limit and current user id. When
 * the content is marked adserved, it attaches a collection banner. Banner lookup happens outside
 * the cached block, so it runs on every call, even when the page itself comes from the cache.
 */
package com.valbelio.itvplayer.dataaccess.repositories.collection

import com.valbelio.itvplayer.core.domain.adserved.AdservedRepository
import com.valbelio.itvplayer.core.domain.collection.CollectionRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.munin.Content
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.cache.fetch
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.CollectionService

import javax.inject.Inject

class CollectionRepositoryImpl @Inject constructor(
    private val collectionService: CollectionService,
    private val adservedRepository: AdservedRepository,
    private val userRepository: UserRepository,
    private val cache: Cache
) : CollectionRepository {

    override suspend fun getCollectionPageById(id: String, limit: Int?): Content {

        val userId = userRepository.user?.id

        // Null parts render as the text "null" in the template, so id "abc" with no limit and no
        // user gives "COLLECTIONabcnullnull". Signed-in and signed-out requests therefore get
        // separate entries.
        val key = "COLLECTION$id$limit$userId"

        val collection = fetch(key, Content::class, cache) {
            collectionService.getCollection(id, limit)
        }

        return when {
            collection.adserved -> collection.attachCollectionBanner()
            else -> collection
        }
    }

    private suspend fun Content.attachCollectionBanner(): Content {
        // The lookup is made with the collection's own title and channel.
        val collectionBannerResult = adservedRepository.getCollectionBanner(Area.COLLECTIONS, collectionName = title, channelName = channel)
        return when {
            // A failed banner request returns the collection unchanged rather than failing the
            // page.
            collectionBannerResult.isSuccess -> copy(adservedBannerInfo = collectionBannerResult.getOrNull())
            else -> this
        }
    }
}
