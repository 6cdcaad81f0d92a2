package com.valbelio.itvplayer.services.shortform

import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.shortform.Clip

/**
 * The short-form GraphQL queries the app makes; a null clip means the response held no data.
 */
interface ShortFormGraphQlClient {

    suspend fun fetchNewsRegionalFeeds(region: Region): List<FeedResult>

    suspend fun fetchNewsTopicRails(): List<TargetedContainer>

    suspend fun fetchNewsHeadlines(): List<FeedResult>

    suspend fun fetchSportsRail(): List<FeedResult>

    suspend fun fetchSportsClip(ccid: String): Clip?

    suspend fun fetchClip(ccid: String): Clip?
}
