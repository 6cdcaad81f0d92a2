/*
 * Contract for loading the most popular feed as a Result, optionally for the search page.
 */
package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.feed.MostPopularFeed

interface MostPopularRepository{
    suspend fun getMostPopular(size: Int = 12, forSearchPage: Boolean = false): Result<MostPopularFeed>

}
