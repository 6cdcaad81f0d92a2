/*
 * Exposes the short-form clip, news and sports GraphQL queries through the ShortFormService
 * contract. Each method hands its arguments straight to the injected client inside
 * safeApiCallImproved, so every call yields a Result.
 */
package com.valbelio.itvplayer.services.shortform

import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.dataaccess.services.graphql.shortform.ShortFormService

import javax.inject.Inject

class ShortFormServiceImpl @Inject constructor(
    apolloClient: ShortFormGraphQlClient,
) : ShortFormService {

    private val client = apolloClient

    /**
     * A successful Result can still hold null, so callers must treat a missing clip separately
     * from a failed call.
     */
    override suspend fun fetchClip(clipId: String): Result<Clip?> {
        return safeApiCallImproved { client.fetchClip(clipId) }
    }

    override suspend fun fetchNewsHeadlines(): Result<List<FeedResult>> {
        return safeApiCallImproved { client.fetchNewsHeadlines() }
    }

    /**
     * The feed Region reaches the client as it is; no conversion happens here.
     */
    override suspend fun fetchNewsRegionalFeeds(region: Region): Result<List<FeedResult>> {
        return safeApiCallImproved { client.fetchNewsRegionalFeeds(region) }
    }

    override suspend fun fetchNewsTopicRails(): Result<List<TargetedContainer>> {
        return safeApiCallImproved { client.fetchNewsTopicRails() }
    }

    /**
     * This uses a separate client query from fetchClip, with the same nullable Result contract.
     */
    override suspend fun fetchSportsClip(clipId: String): Result<Clip?> {
        return safeApiCallImproved { client.fetchSportsClip(clipId) }
    }

    override suspend fun fetchSportsRail(): Result<List<FeedResult>> {
        return safeApiCallImproved { client.fetchSportsRail() }
    }
}
