/*
 * Converts a children's content query response into a list of programmes, one for each brand. For
 * each brand, map builds the latest production with convertToProduction and the series list with
 * convertSeries. A production needs a latest available version and a channel that
 * channelConfigProviderWrapper can resolve. When a step has nothing to build, it returns the
 * result of a warning-log call or null, and the programme is still produced with whatever could be
 * mapped.
 */
package com.valbelio.itvplayer.services.graphql.mapper

import com.apollographql.apollo.api.Response
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Series
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.entities.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.services.graphql.GraphQlClient
import com.valbelio.itvplayer.services.graphql.fragment.BrandItemFields
import com.valbelio.itvplayer.services.graphql.home.ChildrenQuery
import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.ChannelConfigProviderWrapper
import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.convertTitle

import javax.inject.Inject

class ChildContentMapper @Inject constructor(
    val channelConfigProviderWrapper: ChannelConfigProviderWrapper,
) {

    fun convertToProduction(
        brandItem: BrandItemFields,
        latestAvailableTitle: BrandItemFields.LatestAvailableTitle,
    ): Production? {
        // A title without a latest available version stops here, and the result of the warning-log
        // call is returned in place of a production.
        val version = latestAvailableTitle.latestAvailableVersion
            ?: return GraphQlClient.withWarningLog("Child Content Mapper", "VERSION IS NULL $latestAvailableTitle")

        // The elvis at the end covers the whole chain: a missing channel name, an unresolved
        // channel, or a null from convertTitle all end in the same "CHANNEL NULL" warning. The
        // string templates turn null ids or image URLs into the text "null", and a missing
        // broadcast time is passed as -1.
        return latestAvailableTitle.channel?.name?.let { channelName ->
            channelConfigProviderWrapper.getChannel(channelName)?.let { channel ->
                convertTitle(
                    version.legacyId,
                    "${latestAvailableTitle.legacyId}",
                    "${latestAvailableTitle.imageUrl}",
                    channel,
                    latestAvailableTitle.broadcastDateTime ?: -1,
                    "${brandItem.legacyId}",
                    title = brandItem.title ?: "",
                    episodeTitle = null,
                    availableNow = latestAvailableTitle.availableNow,
                    tier = brandItem.tier,
                    synopsisLong = latestAvailableTitle.synopses.epg,
                    synopsisShort = latestAvailableTitle.synopses.ninety
                )
            }
        } ?: GraphQlClient.withWarningLog("Child Content Mapper", "CHANNEL NULL $latestAvailableTitle")
    }

    fun convertSeries(
        series: BrandItemFields.Series
    ): Series? {
        // A series without a number is dropped. Otherwise longRunning defaults to false and the
        // available episode count defaults to 0.
        return series.seriesNumber?.let { seriesNumber ->
            Series(
                seriesNumber,
                series.longRunning ?: false,
                series.numberOfAvailableEpisodes ?: 0
            )
        }
    }

    fun map(
        response: Response<ChildrenQuery.Data>,
    ): List<Programme> {
        // A response with no data, or no brands list, yields an empty list rather than an error.
        val brands = response.data?.brands ?: return emptyList()
        // Every brand produces a programme, even when no production could be built for it.
        return brands.map { brand ->
            brand.fragments.brandItemFields.let { brandItemFields ->
                val production = brandItemFields.latestAvailableTitle?.let { latestAvailableTitle ->
                    convertToProduction(brandItemFields, latestAvailableTitle)
                }

                // productionsUrl is always blank and productionCount is always 1. Series lacking a
                // number are removed before the sort, so numbers 3, null, 1 become series 1 then
                // 3.
                Programme(
                    programmeId = brandItemFields.legacyId ?: "",
                    productionsUrl = "",
                    title = brandItemFields.title ?: "",
                    synopsesShort = brandItemFields.synopses?.ninety ?: "",
                    latestProduction = production,
                    productionCount = 1,
                    tier = brandItemFields.tier.toTier(),
                    series = brandItemFields.series
                        .mapNotNull { convertSeries(it) }
                        .sortedBy { it.number },
                    imageUrl = brandItemFields.imageUrl
                )
            }
        }
    }
}
