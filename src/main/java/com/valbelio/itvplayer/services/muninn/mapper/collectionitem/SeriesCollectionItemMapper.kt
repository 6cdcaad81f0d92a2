/*
 * Turns a series collection item into a feed result built from the series' earliest available
 * episode. The episode's latest available version and channel name must both be present. The
 * inherited convertTitle then builds the production from episode, series and brand fields, and
 * each missing piece is reported through withGraphQlWarning. For a promotion, that production is
 * wrapped in a catch-up Promotion; otherwise it is returned as it is.
 */
package com.valbelio.itvplayer.services.muninn.mapper.collectionitem

import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.model.feed.ContentPartnership
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.feed.PromotionType
import com.valbelio.itvplayer.services.muninn.extension.withGraphQlWarning
import com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields
import com.valbelio.itvplayer.services.muninn.mapper.common.AttributionType

import javax.inject.Inject

class SeriesCollectionItemMapper @Inject constructor() :
    CollectionItemFieldMapper<CollectionItemFields.OnSeriesCollectionItem>() {
    override val tag: String = "SeriesCollectionItemMapper"

    override fun convert(
        item: CollectionItemFields.OnSeriesCollectionItem,
        isPromotion: Boolean,
        excludeTimeDependentTags: Boolean,
    ): FeedResult? {
        // With no earliest available episode the whole result is null and no warning is raised.
        // Inside run, ccid, legacyId, channel, broadcastDateTime and availableNow refer to that
        // episode.
        return item.seriesItem.earliestAvailableEpisode?.run {
            // The version is checked first, then the channel raw value. If either is missing, the
            // warning helper is called with null and a message naming the missing piece and the
            // episode, and its result becomes production.
            val production = latestAvailableVersion?.let { latestAvailableVersion ->
                channel?.name?.rawValue?.let { channelRawValue ->
                    val attribution = item.seriesItem.seriesAttributionFragment.attribution
                    // Owner and partnership are only kept when they have a name
                    val contentOwner = attribution.contentOwner?.let { owner ->
                        owner.name?.let { ContentOwner(it, owner.imageUrls?.appsRoku) }
                    }
                    val partnership = attribution.partnership?.let { partner ->
                        partner.name?.let { ContentPartnership(it, partner.imageUrls?.appsRoku) }
                    }
                    // AttributionType is only created when the owner, the partnership or both
                    // survived, so an item with neither passes null for both below.
                    val attributionType =
                        if (contentOwner == null && partnership == null) null
                        else AttributionType(contentOwner, partnership)
                    // The first eleven arguments are positional and must follow convertTitle's
                    // parameter order. A missing broadcast time becomes -1. The title falls back
                    // from brand title to series title to an empty string, so a null brand title
                    // with series title "Series 2" gives "Series 2".
                    convertTitle(
                        latestAvailableVersion.ccid,
                        latestAvailableVersion.legacyId,
                        ccid,
                        legacyId.orEmpty(),
                        item.seriesItem.brand.ccid,
                        item.seriesItem.imageUrl.orEmpty(),
                        ChannelId(channelRawValue),
                        broadcastDateTime ?: -1,
                        item.seriesItem.brand.legacyId.orEmpty(),
                        item.seriesItem.brand.imageUrl.orEmpty(),
                        item.seriesItem.brand.title ?: item.seriesItem.title ?: "",
                        categories = item.seriesItem.brand.categories.map { it.name.lowercase() },
                        genres = item.seriesItem.brand.genres.map { it.name },
                        contentOwner = attributionType?.contentOwner,
                        partnership = attributionType?.partnership,
                        availableNow = availableNow,
                        series = item.seriesItem.seriesNumber,
                        episodeTitle = null,
                        timeDependentTags = if (isPromotion || excludeTimeDependentTags) null else item.seriesItem.timeDependentTags.map { it.label },
                        tier = item.seriesItem.tier,
                        synopsisShort = item.seriesItem.synopses.ninety,
                        synopsisLong = item.seriesItem.synopses.epg,
                        isSeries = true,
                    )
                } ?: withGraphQlWarning(null, tag, "Channel is null : $this")
            } ?: withGraphQlWarning(null, tag, "Version is null : $this")
            // Promotions, and calls with excludeTimeDependentTags set, get null time-dependent
            // tags above; isPromotion true drops the labels even when excludeTimeDependentTags is
            // false.
            if (isPromotion) {
                production?.let {
                    // The sixth argument is passed positionally as null. The image prefers the
                    // programme's over the production's, and the strapline comes from the series
                    // item.
                    Promotion(
                        title = it.programme.title,
                        synopsisShort = it.synopsesShort,
                        synopsisLong = it.synopsesLong,
                        position = 1,
                        type = PromotionType.CATCHUP,
                        null,
                        imageUrl = it.programme.imageUrl ?: it.imageUrl,
                        production = it,
                        channel = null,
                        url = null,
                        tier = it.tier,
                        genres = null,
                        startAirTime = null,
                        endAirTime = null,
                        strapline = item.seriesItem.strapline,
                    )
                }
            } else {
                // Non-promotions return production without wrapping.
                production
            }
        }
    }
}
