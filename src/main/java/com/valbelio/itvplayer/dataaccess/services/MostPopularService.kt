package com.valbelio.itvplayer.dataaccess.services

import com.valbelio.itvplayer.core.model.feed.MostPopularFeed

/**
 * Service for fetching the most popular programmes.
 */
interface MostPopularService {
    /**
     * Fetches the most popular feed of at most [size] programmes; a failed call or conversion is a failure.
     */
    suspend fun getMostPopular(size: Int): Result<MostPopularFeed>
}
