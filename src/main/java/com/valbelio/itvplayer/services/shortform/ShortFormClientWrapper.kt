/*
 * Builds one Apollo GraphQL client against the short-form base URL when constructed, sending
 * requests through the injected OkHttp client and decoding the Uri and DateTime custom scalars
 * with dedicated adapters. Each suspend fetch method runs a single query on that shared client and
 * passes the response data to the matching ShortformMapper function. When a response carries no
 * data, the list-returning methods give an empty list and the clip methods give null, so callers
 * cannot tell a failed or empty query from an empty result.
 */
package com.valbelio.itvplayer.services.shortform

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.services.shortform.adapter.DateTimeCustomTypeAdapter
import com.valbelio.itvplayer.services.shortform.adapter.StringCustomTypeAdapter
import com.valbelio.itvplayer.services.shortform.type.DateTime
import com.valbelio.itvplayer.services.shortform.type.Uri
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * A wrapper for the Apollo client to make it relevant to short form
 */
class ShortFormClientWrapper @Inject constructor(
    private val mapper: ShortformMapper,
    timeUtils: TimeUtils,
    properties: ApplicationProperties,
    okHttpClient: OkHttpClient,
) : ShortFormGraphQlClient {
    /**
     * Assigned once in init and shared by every fetch method; the adapters must be registered
     * before build(), so it cannot be created lazily per query without repeating that setup.
     */
    private val apolloClient: ApolloClient

    init {
        val uriCaseAdapter = StringCustomTypeAdapter()
        // DateTime values are parsed through timeUtils, so scalar decoding follows the same time
        // handling as the rest of the app.
        val dateTimeAdapter = DateTimeCustomTypeAdapter(timeUtils)

        apolloClient = ApolloClient
            .Builder()
            .serverUrl(properties.shortFormBaseUrl)
            .okHttpClient(okHttpClient)
            .addCustomScalarAdapter(Uri.type, uriCaseAdapter)
            .addCustomScalarAdapter(DateTime.type, dateTimeAdapter)
            .build()
    }

    // NEWS SPECIFIC METHODS
    override suspend fun fetchNewsRegionalFeeds(region: Region): List<FeedResult> {
        // A region that mapToRegion cannot translate short-circuits to an empty list, so no
        // network request is made.
        val regionType = region.mapToRegion() ?: return emptyList()
        // execute() suspends until the response arrives; the let only runs when data is non-null.
        return apolloClient
            .query(CategoryNewsRegionalFeedsRailsQuery(regionType))
            .execute()
            .data?.let {
                mapper.mapNewsRegionalFeedsRail(it)
            } ?: emptyList()
    }

    override suspend fun fetchNewsTopicRails(): List<TargetedContainer> {
        return apolloClient
            .query(CategoryTopicRailsQuery())
            .execute()
            .data?.let {
                mapper.mapNewsTopicRails(it)
            } ?: emptyList()
    }

    override suspend fun fetchNewsHeadlines(): List<FeedResult> {
        return apolloClient
            .query(HomepageQuery())
            .execute()
            .data?.let {
                mapper.mapNewsHeadlineRail(it)
            } ?: emptyList()
    }

    // SPORTS SPECIFIC METHODS
    override suspend fun fetchSportsRail(): List<FeedResult> {
        return apolloClient
            .query(SportsRailQuery())
            .execute()
            .data?.let {
                mapper.mapSportsHomepageRail(it)
            } ?: emptyList()
    }

    /**
     * Uses SportsClipQuery and mapSportsClip, which are separate from the query and mapper used by
     * fetchClip, so the two methods can return different clip shapes for the same ccid.
     */
    override suspend fun fetchSportsClip(ccid: String): Clip? {
        return apolloClient
            .query(SportsClipQuery(ccid))
            .execute()
            .data?.let {
                mapper.mapSportsClip(it)
            }
    }

    // SHARED METHODS
    override suspend fun fetchClip(ccid: String): Clip? {
        return apolloClient
            .query(ClipQuery(ccid))
            .execute()
            .data?.let {
                mapper.mapClip(it)
            }
    }
}
