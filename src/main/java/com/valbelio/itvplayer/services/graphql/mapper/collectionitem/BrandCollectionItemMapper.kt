/*
 * Turns a brand collection item from the GraphQL fragment into a Programme feed result built
 * around the brand's latest available title. convertToTitle first asks the private convertTitle
 * for a Production. That step resolves the title's channel through ChannelConfigProviderWrapper,
 * and it bails out through the warning log when the version or the channel is missing. When no
 * Production comes back, no Programme is built. The injected wrapper is the only state the mapper
 * holds.
 */
package com.valbelio.itvplayer.services.graphql.mapper.collectionitem

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Series
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.entities.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.services.graphql.GraphQlClient
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields
import java.util.Locale
import javax.inject.Inject

class BrandCollectionItemMapper @Inject constructor(
    private val channelConfigProviderWrapper: ChannelConfigProviderWrapper
) : CollectionItemFieldMapper<CollectionItemFields.AsBrandCollectionItem>() {

    override fun convertToTitle(
        item: CollectionItemFields.AsBrandCollectionItem,
        isHeroCollection: Boolean
    ): FeedResult? {
        val brandItem = item.brandItem

        // Stays null unless a Production was built, so a brand without a usable latest title
        // yields no feed result.
        var features: Programme? = null

        val production = brandItem.latestAvailableTitle?.let {
            convertTitle(brandItem, it, brandItem.imageUrl)
        }

        if (production != null) {
            // Positional arguments fill the Programme constructor in order, so the empty string
            // and the 1 must stay in their slots. Null brand-level id, title and short synopsis
            // become empty strings. Series without a number are dropped and the rest are sorted by
            // number, ascending. Categories are lowercased with Locale.ROOT so the result does not
            // depend on the device locale, while genres keep their original case.
            features = Programme(
                programmeId = brandItem.legacyId ?: "",
                "",
                title = brandItem.title ?: "",
                synopsesShort = brandItem.synopses?.ninety ?: "",
                production,
                1,
                tier = brandItem.tier.toTier(),
                series = brandItem.series
                    .mapNotNull(::convertSeries)
                    .sortedBy { it.number },
                imageUrl = brandItem.imageUrl,
                categories = brandItem.categories.map { it.name.lowercase(Locale.ROOT) },
                genres = brandItem.genres.map {
                    it.name
                },
                contentOwner = brandItem.contentOwner,
                partnership = brandItem.partnership
            )
        }

        return features
    }

    override val tag = TAG

    private fun convertSeries(
        series: CollectionItemFields.Series4
    ): Series? {
        // A series without a number is dropped by the mapNotNull in convertToTitle, since the
        // number is also the sort key. A missing long-running flag becomes false, and a missing
        // episode count becomes 0.
        val number = series.seriesNumber ?: return null
        return Series(
            number = number,
            isLongRunning = series.longRunning ?: false,
            numberOfEpisodes = series.numberOfAvailableEpisodes ?: 0,
            isFullSeries = series.fullSeries
        )
    }

    /**
     * Builds the Production for the brand's latest title. The image prefers the brand image, then
     * the title's own image, then an empty string. A missing broadcast time becomes -1.
     */
    private fun convertTitle(
        brandItem: CollectionItemFields.BrandItem,
        latestAvailableTitle: CollectionItemFields.LatestAvailableTitle,
        imageUrl: String?
    ): Production? {

        val version = latestAvailableTitle.latestAvailableVersion
        if (version == null) {
            return GraphQlClient.withWarningLog(tag, "$VERSION_IS_NULL $latestAvailableTitle")
        }

        val channelName = latestAvailableTitle.channel?.name
        // The channel name is a ChannelId. A null name and an id the wrapper cannot map both end
        // in the channel warning below.
        val channelTabList = channelName?.let { channelConfigProviderWrapper.getChannel(it) }
        if (channelTabList == null) {
            return GraphQlClient.withWarningLog(tag, "$CHANNEL_IS_NULL $latestAvailableTitle")
        }

        // Resolves to the package-level convertTitle helper
        return convertTitle(
            productionId = version.legacyId,
            episodeId = latestAvailableTitle.legacyId.toString(),
            imageUrl = imageUrl ?: latestAvailableTitle.imageUrl ?: "",
            channel = channelTabList,
            lastBroadcastDate = latestAvailableTitle.broadcastDateTime ?: -1L,
            programmeId = brandItem.legacyId ?: "",
            title = brandItem.title ?: "",
            episodeTitle = null,
            availableNow = latestAvailableTitle.availableNow,
            tier = brandItem.tier,
            synopsisShort = latestAvailableTitle.synopses.ninety,
            synopsisLong = latestAvailableTitle.synopses.epg
        )
    }

    companion object {
        private const val TAG = "BrandCollectionItemMapper"
    }
}
