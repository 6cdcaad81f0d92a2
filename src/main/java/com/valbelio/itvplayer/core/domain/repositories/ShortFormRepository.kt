/*
 * Contract for fetching short-form content: every call is a suspend call returning a Result, and
 * the clip lookups wrap a nullable Clip, so a successful call may still hold no clip.
 */
package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.core.model.shortform.NextClip

/**
 * Short-form clips and the news and sport rails made of them.
 */
interface ShortFormRepository {
    /**
     * Looks a clip up from a NextClip rather than from a ccid.
     */
    suspend fun getClip(nextClip: NextClip): Result<Clip?>

    suspend fun getNewsHeadlines(): Result<List<FeedResult>>

    suspend fun getNewsRegionalFeeds(region: Region): Result<List<FeedResult>>

    suspend fun getNewsTopicRails(): Result<List<TargetedContainer>>

    suspend fun getSportsClip(clipCCId: String): Result<Clip?>

    suspend fun getSportsRail(): Result<List<FeedResult>>

    suspend fun getClip(clipCCId: String): Result<Clip?>
}

