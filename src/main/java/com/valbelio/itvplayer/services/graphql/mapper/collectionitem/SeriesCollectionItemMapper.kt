/*
 * Turns a series entry from a collection into a feed title by building it from the series'
 * earliest available title, with series-level brand data filling in the image, programme name,
 * categories and genres. convertToTitle picks the earliest title, and the private convertTitle
 * resolves a production id and a configured channel, handing off to withWarningLog if either is
 * missing, before passing everything to the shared convertTitle builder. The channel comes from
 * ChannelConfigProviderWrapper by channel name, so an unknown channel name also stops the
 * conversion.
 */
package com.valbelio.itvplayer.services.graphql.mapper.collectionitem

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.services.graphql.GraphQlClient.Companion.withWarningLog
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields
import javax.inject.Inject

class SeriesCollectionItemMapper @Inject constructor(
    private val channelConfigProviderWrapper: ChannelConfigProviderWrapper
) : CollectionItemFieldMapper<CollectionItemFields.AsSeriesCollectionItem>() {

    override val tag = "SeriesCollectionItemMapper"

    /**
     * The isHeroCollection flag has no effect here, so hero and normal collections get the same
     * series image.
     */
    override fun convertToTitle(
        item: CollectionItemFields.AsSeriesCollectionItem,
        isHeroCollection: Boolean
    ): FeedResult? {
        val seriesItem = item.seriesItem
        val imageUrl = seriesItem.brand?.imageUrl
        // A series with no earliest available title makes the ?.let yield null, so no title is
        // produced and nothing is logged.
        val earliestTile = seriesItem.earliestAvailableTitle
        return earliestTile?.let {
            convertTitle(seriesItem, it, imageUrl)
        }
    }

    private fun convertTitle(
        seriesItem: CollectionItemFields.SeriesItem,
        earliestAvailableTitle: CollectionItemFields.EarliestAvailableTitle,
        imageUrl: String?
    ): Production? {
        // The production id comes from the earliest title's latest available version, so a title
        // without a version cannot be played and is dropped with a warning.
        val productionId = earliestAvailableTitle.latestAvailableVersion?.legacyId
            ?: return withWarningLog(tag = tag, message = "Version is null : $earliestAvailableTitle")

        val channelId = earliestAvailableTitle.channel?.name ?: return withWarningLog(
            tag = tag,
            message = "Channel is null : $earliestAvailableTitle"
        )
        // Both channel checks log the same message, so the log cannot tell a missing channel name
        // from a name the channel config does not know.
        val channel = channelConfigProviderWrapper.getChannel(channelId) ?: return withWarningLog(
            tag = tag,
            message = "Channel is null : $earliestAvailableTitle"
        )

        // -1L marks an unknown broadcast date.
        val lastBroadcastDate = earliestAvailableTitle.broadcastDateTime ?: -1L
        val episodeId = earliestAvailableTitle.legacyId.toString()
        val imageUrlSafe = imageUrl ?: ""
        // A missing brand turns into the text "null" here, because Kotlin's toString on a null
        // receiver returns "null".
        val programmeId = seriesItem.brand?.legacyId.toString()
        // The programme title falls back from the brand title to the series' own title to an empty
        // string.
        val title = seriesItem.brand?.title ?: seriesItem.title ?: ""
        val availableNow = earliestAvailableTitle.availableNow
        val series = seriesItem.seriesNumber
        val tier = seriesItem.tier
        val synopsisShort = seriesItem.synopses.ninety
        val synopsisLong = seriesItem.synopses.epg
        // Categories are only lowercased here, so "DRAMA_AND_SOAPS" becomes "drama_and_soaps",
        // while the title mapper also swaps underscores for spaces.
        val categories = seriesItem.brand?.categories?.map { it.name.lowercase() }
        val genres = seriesItem.brand?.genres?.map { it.name }
        return convertTitle(
            productionId = productionId,
            episodeId = episodeId,
            imageUrl = imageUrlSafe,
            channel = channel,
            lastBroadcastDate = lastBroadcastDate,
            programmeId = programmeId,
            title = title,
            episodeTitle = null,
            availableNow = availableNow,
            series = series,
            tier = tier,
            synopsisShort = synopsisShort,
            synopsisLong = synopsisLong,
            categories = categories,
            genres = genres,
            contentOwner = seriesItem.contentOwner,
            partnership = seriesItem.partnership,
        )
    }
}
