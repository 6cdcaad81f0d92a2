/*
 * Builds a fixed set of query parameters around the caller's query, broadcaster name and free-only
 * flag, and sends them through SearchApi. The response is mapped to domain SearchResult objects by
 * toSearchResults. The request and the mapping both run inside safeApiCallImproved, whose Result
 * is returned to the caller. The companion object holds the parameter keys and the values that
 * never change between calls.
 */
package com.valbelio.itvplayer.services.search

import com.valbelio.itvplayer.core.domain.services.SearchService
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.search.SearchResult
import com.valbelio.itvplayer.services.search.extensions.toSearchResults
import com.valbelio.itvplayer.shared.hsvmodel.HubServiceConfiguration

class SearchServiceImpl(private val api: SearchApi) : SearchService {

    override suspend fun fetchProgrammeIdsForQuery(
        query: String,
        broadcasterName: String,
        onlyFree: Boolean
    ): Result<List<SearchResult>> {
        return safeApiCallImproved {
            // Every value is a string: onlyFree becomes "true" or "false", and the feature set is
            // the string form of HubServiceConfiguration.nonHdFeatureSet.
            val params = mapOf(
                FEATURE_SET to HubServiceConfiguration.nonHdFeatureSet.toString(),
                PLATFORM to PLATFORM_VALUE,
                QUERY to query,
                BROADCASTER to broadcasterName,
                SIZE to SIZE_VALUE,
                ONLY_FREE to onlyFree.toString(),
                CHANNEL_TYPE to CHANNEL_VALUE,
                PRETX to PRETX_VALUE
            )
            api.getSearchResultsForQuery(params).toSearchResults()
        }
    }

    companion object {
        private const val FEATURE_SET = "featureSet"
        private const val PLATFORM = "platform"
        private const val PLATFORM_VALUE = "mobile"
        private const val QUERY = "query"
        private const val BROADCASTER = "broadcaster"
        private const val SIZE = "size"
        private const val ONLY_FREE = "onlyFree"
        private const val CHANNEL_TYPE = "channelType"
        /**
         * Sent uppercase here, but the response mapper compares each item's channelType with the
         * lowercase form.
         */
        private const val CHANNEL_VALUE = "SIMULCAST"
        private const val PRETX = "pretx"
        private const val PRETX_VALUE = "true"
        private const val SIZE_VALUE = "21"
    }
}
