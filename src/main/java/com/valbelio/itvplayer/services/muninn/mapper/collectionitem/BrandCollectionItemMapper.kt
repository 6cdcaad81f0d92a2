/*
 * Turns a brand collection item into a feed result built around the brand's latest available
 * title. The title, its latest version and its channel name are checked in turn, and convertTitle
 * builds the production from them. If any of these is missing, the item produces nothing.
 * Otherwise a Programme is built from brand-level fields and, when the caller marks the item as a
 * promotion, wrapped in a Promotion.
 */
package com.valbelio.itvplayer.services.muninn.mapper.collectionitem

import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.feed.PromotionType
import com.valbelio.itvplayer.core.model.feed.Series
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.services.muninn.extension.withGraphQlWarning
import com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields
import com.valbelio.itvplayer.services.muninn.mapper.common.BrandAttributionMapper

import javax.inject.Inject

internal class BrandCollectionItemMapper @Inject constructor(
    private val attributionMapper: BrandAttributionMapper
) : CollectionItemFieldMapper<CollectionItemFields.OnBrandCollectionItem>() {

    override val tag = "BrandCollectionItemMapper"

    /**
     * Returns null whenever promotedTitle ends up null, so a brand with no usable latest title is
     * dropped rather than shown without one.
     */
    override fun convert(
        item: CollectionItemFields.OnBrandCollectionItem,
        isPromotion: Boolean,
        excludeTimeDependentTags: Boolean
    ): FeedResult? {

        // If latestAvailableTitle is null the let block is skipped and promotedTitle is null
        // without any warning being raised.
        val promotedTitle = item.brandItem.latestAvailableTitle?.let { latestAvailableTitle ->
            val imageUrl = item.brandItem.imageUrl
            val latestAvailableVersion = latestAvailableTitle.latestAvailableVersion
            // A title with no latest version cannot supply the version ccid and legacy id the
            // production needs, so null is handed to withGraphQlWarning with the title in the
            // message.
            if (latestAvailableVersion == null) {
                withGraphQlWarning(
                    null,
                    tag,
                    "$VERSION_IS_NULL $latestAvailableTitle"
                )
            } else {
                // The raw value of the channel name is what gets passed on as channel; a missing
                // channel and a missing name both end in the warning branch below.
                val rawChannelId = latestAvailableTitle.channel?.name?.rawValue
                if (rawChannelId != null) {
                    // In the call below the brand image is preferred, then the title's image, then
                    // an empty string. A missing broadcast time becomes -1, and missing episode
                    // and programme ids become empty strings.
                    val channelId = ChannelId(rawChannelId)
                    // Resolves to the top-level convertTitle of this package, not the member
                    convertTitle(
                        versionCCId = latestAvailableVersion.ccid,
                        productionId = latestAvailableVersion.legacyId,
                        titleCCId = latestAvailableTitle.ccid,
                        episodeId = latestAvailableTitle.legacyId.orEmpty(),
                        brandCCId = item.brandItem.ccid,
                        imageUrl = imageUrl
                            ?: latestAvailableTitle.imageUrl.orEmpty(),
                        channel = rawChannelId,
                        lastBroadcastDate = latestAvailableTitle.broadcastDateTime
                            ?: -1L,
                        programmeId = item.brandItem.legacyId.orEmpty(),
                        programmeImageUrl = imageUrl,
                        title = item.brandItem.title.orEmpty(),
                        episodeTitle = null,
                        availableNow = latestAvailableTitle.availableNow,
                        tier = item.brandItem.tier,
                        synopsisShort = latestAvailableTitle.synopses.ninety,
                        synopsisLong = latestAvailableTitle.synopses.epg,
                    )
                } else {
                    withGraphQlWarning(
                        null,
                        tag,
                        "$CHANNEL_IS_NULL $latestAvailableTitle"
                    )
                }
            }
        }

        return promotedTitle?.let {
            // Attribution is mapped once per item; a null result leaves contentOwner and
            // partnership null on the programme.
            val brandAttribution = attributionMapper.map(item.brandItem.brandAttributionFragment.attribution)
            // The programme holds promotedTitle as its single production, hence productionCount 1.
            // Categories are lowercased, and series without a number are dropped before sorting,
            // so series numbers 3, null and 1 become Series(1), Series(3).
            Programme(
                programmeId = item.brandItem.legacyId.orEmpty(),
                productionsUrl = "",
                title = item.brandItem.title.orEmpty(),
                synopsesShort = item.brandItem.synopses?.ninety.orEmpty(),
                synopsesLong = item.brandItem.synopses?.epg,
                latestProduction = promotedTitle,
                productionCount = 1,
                tier = item.brandItem.tier.toTier(),
                timeDependentTag = when {
                    // Promotions never carry a time-dependent tag, nor do items when the caller
                    // excludes them; otherwise the first tag's label is used, or null for an empty
                    // list.
                    isPromotion || excludeTimeDependentTags -> null
                    else -> item.brandItem.timeDependentTags.firstOrNull()?.label
                },
                categories = item.brandItem.categories
                    .map { it.name.lowercase() },
                genres = item.brandItem.genres
                    .map { it.name },
                series = item.brandItem.series.mapNotNull { itvSeries ->
                    itvSeries.seriesNumber?.let { Series(it) }
                }.sortedBy { it.number },
                imageUrl = item.brandItem.imageUrl,
                contentOwner = brandAttribution?.contentOwner,
                partnership = brandAttribution?.partnership,
                ccid = item.brandItem.ccid,
            ).let { programme ->
                if (isPromotion) {
                    // Position is fixed at 1 and type at CATCHUP. A null programme image becomes
                    // an empty string, and the strapline comes straight from the brand item rather
                    // than from the programme.
                    Promotion(
                        title = programme.title,
                        synopsisShort = programme.synopsesShort,
                        synopsisLong = programme.synopsesLong,
                        position = 1,
                        type = PromotionType.CATCHUP,
                        internalTitle = null,
                        imageUrl = programme.imageUrl.orEmpty(),
                        production = null,
                        programme = programme,
                        channel = null,
                        collection = null,
                        url = null,
                        collectionProgrammeId = null,
                        tier = programme.tier,
                        genres = null,
                        startAirTime = null,
                        endAirTime = null,
                        strapline = item.brandItem.strapline
                    )
                } else {
                    programme
                }
            }
        }
    }
}
