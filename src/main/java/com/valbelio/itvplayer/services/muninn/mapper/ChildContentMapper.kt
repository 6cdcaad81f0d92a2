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
     * Returns an empty list when the response has no data or no brands, so such a response yields
     * no programmes instead of throwing.
     */
    fun map(response: ApolloResponse<ChildrenQuery.Data>): List<Programme> {
        val brands = response
            .data
            ?.brands
            ?: return emptyList()

        return brands.map {

            // Spotlight is null when the brand has no latest title, or that title lacks a version
            // or channel name; in the last two cases a warning tagged TAG is raised. The brand is
            // still mapped either way. A missing broadcastDateTime becomes -1L.
            val spotlight: Production? = it.brandItemFields.latestAvailableTitle?.let { title ->

                val version = title.latestAvailableVersion
                // Checked as a raw string before ChannelId is built, so a missing name skips the
                // conversion.
                val channelRawValue = title.channel?.name?.rawValue

                when {
                    version == null -> null.withGraphQlWarning(TAG, "VERSION IS NULL $title")
                    channelRawValue == null ->
                        null.withGraphQlWarning(TAG, "CHANNEL NULL $title")

                    else -> convertTitle(
                        versionCcid = version.ccid,
                        versionLegacyId = version.legacyId,
                        titleCcid = title.ccid,
                        titleId = title.legacyId.orEmpty(),
                        brandCcid = it.brandItemFields.ccid,
                        imageUrl = title.imageUrl.orEmpty(),

                        channelId = ChannelId(channelRawValue),
                        broadcastDateTime =
                        title
                            .broadcastDateTime
                            ?: -1L,
                        brandTitle = it.brandItemFields.legacyId.orEmpty(),
                        brandImageUrl = it.brandItemFields.imageUrl,
                        titleName = it.brandItemFields.title.orEmpty(),
                        null,
                        isAvailableNow = title.availableNow,
                        tierType = it.brandItemFields.tier,

                        description = title.synopses.ninety,
                        epgDescription = title.synopses.epg
                    )
                }
            }

            // episodeCount is always 1 and synopsisShort is always empty. Series without a number
            // are dropped and the rest are sorted ascending; for example, 3, null, 1 gives 1, 3.
            Programme(
                id = it.brandItemFields.ccid,
                name = it.brandItemFields.legacyId.orEmpty(),
                title = it.brandItemFields.title.orEmpty(),
                description = it.brandItemFields.synopses?.ninety.orEmpty(),
                shortDescription = it.brandItemFields.synopses?.epg,
                productionMember = spotlight,
                episodeCount = 1,
                tier = it.brandItemFields.tier.toTier(),
                synopsisShort = "",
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
