/*
 * Fetches the most-popular feed for the current broadcaster. getMostPopular builds a fixed set of
 * query parameters and calls MostPopularApi with them. It converts the response with
 * HubServiceDataConverter, and safeApiCallImproved wraps the whole block to produce a Result.
 * Parameter names and values come from the constants in MostPopularServiceImplKt.
 */
package com.valbelio.itvplayer.mostpopular

import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.feed.MostPopularFeed
import com.valbelio.itvplayer.dataaccess.services.MostPopularService
import com.valbelio.itvplayer.shared.hsvmodel.HubServiceConfiguration
import com.valbelio.itvplayer.shared.hsvmodel.convert.HubServiceDataConverter

/**
 * Default implementation of [MostPopularService] using [MostPopularApi].
 */
internal class MostPopularServiceImpl(
    private val mostPopularApi: MostPopularApi,
    private val broadcasterProvider: BroadcasterProvider,
    private val hubServiceDataConverter: HubServiceDataConverter
) : MostPopularService {

    /**
     * @see [MostPopularService.getMostPopular]
     */
    override suspend fun getMostPopular(size: Int): Result<MostPopularFeed> {
        // size is sent as text with no range check here; for example, size 20 becomes "size" to
        // "20". The access-services parameter always requests audio description.
        val requestParameters = mapOf(
            BROADCASTER_PARAM to broadcasterProvider.name.value,
            FEATURES_PARAM to HubServiceConfiguration.nonHdFeatureSet.toString(),
            SIZE_PARAM to size.toString(),
            ACCESS_SERVICES_PARAM to AUDIO_DESCRIPTION
        )

        // Conversion runs inside the block, so the same safeApiCallImproved call covers both the
        // request and the mapping.
        return safeApiCallImproved(
            block = {
                mostPopularApi.mostPopular(requestParameters)
                    .let(hubServiceDataConverter::convertToMostPopularFeed)
            }
        )
    }
}
