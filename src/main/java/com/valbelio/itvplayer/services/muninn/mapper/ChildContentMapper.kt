/*
 * Turns a ChildrenQuery response into one Programme per brand, keeping the brands' order. For each
 * brand it first tries to build a spotlight Production from the brand's latest available title
 * through convertTitle. It then fills the Programme from the brand fields, attaching the
 * spotlight, the brand's category names and its numbered series in ascending order.
 */
package com.valbelio.itvplayer.services.muninn.mapper

import com.apollographql.apollo.api.ApolloResponse
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Series
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.services.muninn.ChildrenQuery
import com.valbelio.itvplayer.services.muninn.extension.withGraphQlWarning
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.convertTitle

import javax.inject.Inject

class ChildContentMapper @Inject constructor() {
    /**
     * Returns an empty list when the response has no data or no brands; any errors carried in the
     * response are not inspected here.
     */
    fun map(response: ApolloResponse<ChildrenQuery.Data>): List<Programme> {
        val brands = response
            .data
            ?.brands
            ?: return emptyList()

        return brands.map {

            // The spotlight stays null when the brand has no latest title; otherwise it is
            // whatever the when below yields.
            val spotlight: Production? = it.brandItemFields.latestAvailableTitle?.let { title ->

                val version = title.latestAvailableVersion
                val channelRawValue = title.channel?.name?.rawValue

                // A title with no latest version, or with no channel name, is not converted.
                // Instead, withGraphQlWarning is called with TAG and the title, and its result
                // becomes the spotlight. Missing ids, image URL and title fall back to empty
                // strings, and a missing broadcast time falls back to -1L, so a title whose
                // broadcastDateTime is null still converts.
                when {
                    version == null -> null.withGraphQlWarning(TAG, "VERSION IS NULL $title")
                    channelRawValue == null ->
                        null.withGraphQlWarning(TAG, "CHANNEL NULL $title")

                    else -> convertTitle(
                        versionCCId = version.ccid,
                        productionId = version.legacyId,
                        titleCCId = title.ccid,
                        episodeId = title.legacyId.orEmpty(),
                        brandCCId = it.brandItemFields.ccid,
                        imageUrl = title.imageUrl.orEmpty(),

                        channel = channelRawValue,
                        lastBroadcastDate =
                        title
                            .broadcastDateTime
                            ?: -1L,
                        programmeId = it.brandItemFields.legacyId.orEmpty(),
                        programmeImageUrl = it.brandItemFields.imageUrl,
                        title = it.brandItemFields.title.orEmpty(),
                        null,
                        availableNow = title.availableNow,
                        tier = it.brandItemFields.tier,

                        synopsisShort = title.synopses.ninety,
                        synopsisLong = title.synopses.epg
                    )
                }
            }

            // Some values are fixed rather than read from the brand: productionCount is always 1
            // and productionYear is empty. Series entries with no seriesNumber are dropped and the
            // rest are sorted ascending, so numbers 3, null, 1 become Series(1), Series(3). The
            // brand's tier goes through toTier here but is passed unconverted to convertTitle.
            Programme(
                programmeId = it.brandItemFields.ccid,
                productionsUrl = it.brandItemFields.legacyId.orEmpty(),
                title = it.brandItemFields.title.orEmpty(),
                synopsesShort = it.brandItemFields.synopses?.ninety.orEmpty(),
                synopsesLong = it.brandItemFields.synopses?.epg,
                latestProduction = spotlight,
                productionCount = 1,
                tier = it.brandItemFields.tier.toTier(),
                productionYear = "",
                categories = it.brandItemFields.categories.map { category -> category.name },
                series = it.brandItemFields.series
                    .mapNotNull { brandSeries ->
                        brandSeries.seriesNumber?.let { number -> Series(number) }
                    }.sortedWith(SeriesNumberComparator()),
                imageUrl = it.brandItemFields.imageUrl,
            )
        }
    }

    companion object {
        private const val TAG = "Child Content Mapper"
    }
}
