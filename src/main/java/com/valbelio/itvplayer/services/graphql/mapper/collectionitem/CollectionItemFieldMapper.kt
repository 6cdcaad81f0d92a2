/*
 * Base class for the mappers that turn GraphQL collection items into feed results. Each subclass
 * implements convertToTitle and supplies a tag for its warning logs. The protected convertTitle
 * assembles a Production, with its nested Programme, from values the subclass has already
 * extracted. The companion holds message prefixes that subclasses put in front of the logged item.
 */
package com.valbelio.itvplayer.services.graphql.mapper.collectionitem

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.MerchandisingTag
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields
import com.valbelio.itvplayer.services.graphql.type.TitleType

abstract class CollectionItemFieldMapper<T : CollectionItemFields.CollectionItemFieldCollectionItem> {

    /**
     * isHeroCollection defaults to false, and overrides inherit that default, so callers may pass
     * just the item.
     */
    abstract fun convertToTitle(item: T, isHeroCollection: Boolean = false): FeedResult?

    protected fun convertTitle(
        productionId: String,
        episodeId: String,
        imageUrl: String,
        channel: Channel,
        lastBroadcastDate: Long,
        programmeId: String,
        title: String,
        episodeTitle: String?,
        availableNow: Boolean,
        tags: List<MerchandisingTag> = emptyList(),
        series: Int? = null,
        episode: Int? = null,
        tier: List<String>,
        synopsisShort: String?,
        synopsisLong: String?,
        titleType: TitleType = TitleType.UNKNOWN__,
        duration: Long = 0L,
        productionYear: String? = null,
        isSeriesLongRunning: Boolean? = null,
        categories: List<String>?,
        genres: List<String>?,
        contentOwner: String? = null,
        partnership: String? = null,
    ): Production? {
        // The nested Programme carries only programme-level fields such as year, categories,
        // genres and ownership. A null short synopsis becomes an empty string, while the long
        // synopsis stays nullable.
        val production = Production(
            productionId,
            "",
            episodeId,
            episodeTitle,
            episode,
            series,
            "",
            imageUrl,
            channel,
            synopsisShort ?: "",
            synopsisLong,
            "",
            lastBroadcastDate,
            duration,
            emptyList(),
            Programme(
                programmeId,
                "",
                title,
                "",
                null,
                0,
                productionYear = productionYear,
                categories = categories,
                genres = genres,
                contentOwner = contentOwner,
                partnership = partnership
            ),
            emptyList(),
            false,
            tags,
            if ("FREE" in tier) {
                // Tier is Free only when the list holds the exact, case-sensitive string FREE. For
                // example, ["FREE", "PAID"] gives Free, while ["free"] or an empty list gives
                // Paid.
                Tier.Free
            } else {
                Tier.Paid
            },
            titleType.mapToEntity(),
            isSeriesLongRunning
        )
        // The Production is built before availability is checked, and a title not available now
        // yields null. Callers therefore see unavailable titles the same way as unmappable ones.
        return if (!availableNow) {
            null
        } else {
            production
        }
    }

    abstract val tag: String

    companion object {
        const val CHANNEL_IS_NULL = "Channel is null :"
        const val VERSION_IS_NULL = "Version is null :"
    }
}
