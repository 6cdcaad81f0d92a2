/*
 * Turns a title collection item, which may be an episode, film or special, into a feed result. It
 * needs the title's latest available version and channel name. It builds the production through
 * the inherited convertTitle, using brand data first and the title's own, film or special data as
 * fallbacks, and hands owner and partnership mapping to AttributionMapper. A missing version or
 * channel goes through withGraphQlWarning, and a non-null production is wrapped in a catch-up
 * Promotion when isPromotion is set.
 */
package com.valbelio.itvplayer.services.muninn.mapper.collectionitem

import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.feed.PromotionType
import com.valbelio.itvplayer.services.muninn.extension.withGraphQlWarning
import com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields
import com.valbelio.itvplayer.services.muninn.mapper.common.AttributionMapper

import javax.inject.Inject

class TitleCollectionItemMapper @Inject constructor(
    private val attributionMapper: AttributionMapper,
) : CollectionItemFieldMapper<CollectionItemFields.OnTitleCollectionItem>() {
    override val tag: String = "TitleCollectionItemMapper"

    override fun convert(
        item: CollectionItemFields.OnTitleCollectionItem,
        isPromotion: Boolean,
        excludeTimeDependentTags: Boolean,
    ): FeedResult? {
        // The tile image prefers the title's own image over the brand's, the reverse of
        // programmeImageUrl below.
        var titleImageUrl = item.titleItem.imageUrl ?: item.titleItem.brand?.imageUrl
        // The version is checked before the channel, and each warning message names the missing
        // piece and includes the whole title item.
        return (item.titleItem.latestAvailableVersion?.let {
            item.titleItem.channel?.name?.rawValue?.let { channelRawValue ->
                convertTitle(
                    productionId = it.legacyId,
                    versionCCId = it.ccid,
                    titleCCId = item.titleItem.ccid,
                    episodeId = item.titleItem.legacyId.orEmpty(),
                    brandCCId = item.titleItem.brand?.ccid,
                    imageUrl = titleImageUrl.orEmpty(),
                    channel = ChannelId(channelRawValue),
                    lastBroadcastDate = item.titleItem.broadcastDateTime ?: -1,
                    programmeId = item.titleItem.brandLegacyId.toString(),
                    programmeImageUrl = item.titleItem.brand?.imageUrl
                        ?: item.titleItem.imageUrl.orEmpty(),
                    title = item.titleItem.brand?.title ?: item.titleItem.title.orEmpty(),
                    episodeTitle = item.titleItem.title,
                    availableNow = item.titleItem.availableNow,
                    series = item.titleItem.onEpisode?.seriesNumber,
                    episode = item.titleItem.onEpisode?.episodeNumber,
                    tier = item.titleItem.tier,
                    timeDependentTags = if (isPromotion || excludeTimeDependentTags) null else item.titleItem.timeDependentTags.map { it.label },
                    synopsisShort = item.titleItem.synopses.ninety,
                    synopsisLong = item.titleItem.synopses.epg,
                    titleType = item.titleItem.titleType,
                    duration = item.titleItem.latestAvailableVersion.duration ?: 0,
                    productionYear = item.titleItem.onFilm?.productionYear?.toString(),
                    isSeriesLongRunning = item.titleItem.series?.longRunning,
                    categories = when {
                        // Brand categories win when non-empty, then non-empty film categories,
                        // then special categories. Each name is lowercased with underscores turned
                        // into spaces, so TRUE_CRIME becomes true crime.
                        item.titleItem.brand?.categories != null && item.titleItem.brand.categories.isNotEmpty() -> item.titleItem.brand.categories
                        item.titleItem.onFilm?.categories != null && item.titleItem.onFilm.categories.isNotEmpty() -> item.titleItem.onFilm.categories
                        // Unlike the two branches above, this one has no emptiness check, so an
                        // empty special list gives an empty list rather than null.
                        item.titleItem.onSpecial?.categories != null -> item.titleItem.onSpecial.categories
                        else -> null
                    }?.map { it.name.lowercase().replace("_", " ") },
                    genres = when {
                        // Genres use the same precedence as categories but keep their names
                        // unchanged.
                        item.titleItem.brand?.genres != null && item.titleItem.brand.genres.isNotEmpty() -> item.titleItem.brand.genres.map { it.name }
                        item.titleItem.onFilm?.genres != null && item.titleItem.onFilm.genres.isNotEmpty() -> item.titleItem.onFilm.genres.map { it.name }
                        item.titleItem.onSpecial?.genres != null -> item.titleItem.onSpecial.genres.map { it.name }
                        else -> null
                    },
                    contentOwner = attributionMapper.mapContentOwner(
                        item.titleItem.titleAttributionFragment.attribution.contentOwner
                    ),
                    partnership = attributionMapper.mapPartnership(
                        item.titleItem.titleAttributionFragment.attribution.partnership
                    ),
                )
            } ?: withGraphQlWarning(null, tag, "Channel is null : ${item.titleItem}")
        } ?: withGraphQlWarning(null, tag, "Version is null : ${item.titleItem}"))
            ?.run {
                // Runs only for a non-null production. Promotions already lost their
                // time-dependent tags above, and here they are wrapped with position 1, CATCHUP
                // type and the sixth argument passed positionally as null.
                if (isPromotion) {
                    // Tier comes from the programme here. The image prefers the programme's over
                    // the production's, and the strapline comes from the title item.
                    Promotion(
                        title = this.programme.title,
                        synopsisShort = synopsesShort,
                        synopsisLong = synopsesLong,
                        position = 1,
                        type = PromotionType.CATCHUP,
                        null,
                        imageUrl = programme.imageUrl ?: imageUrl,
                        production = this,
                        channel = null,
                        url = null,
                        tier = programme.tier,
                        genres = null,
                        startAirTime = null,
                        endAirTime = null,
                        strapline = item.titleItem.strapline,
                    )
                } else {
                    // Non-promotions return the production unwrapped.
                    this
                }
            }
    }
}
