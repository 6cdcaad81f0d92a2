/*
 * Declares suspending fetches of clips, news headlines, regional news feeds, news topic rails and
 * the sports rail. Each returns a Result, and the two clip fetches may succeed with null.
 */
package com.valbelio.itvplayer.dataaccess.services.graphql.shortform

import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.shortform.Clip

interface ShortFormService {

    suspend fun fetchClip(clipId: String): Result<Clip?>

    suspend fun fetchNewsHeadlines(): Result<List<FeedResult>>

    suspend fun fetchNewsRegionalFeeds(region: Region): Result<List<FeedResult>>

    suspend fun fetchNewsTopicRails(): Result<List<TargetedContainer>>

    suspend fun fetchSportsClip(clipId: String): Result<Clip?>

    suspend fun fetchSportsRail(): Result<List<FeedResult>>
}
