/*
 * Gives the collection item mappers a common contract and a shared helper that turns title-level
 * fields into a Production wrapped around a minimal Programme. Subclasses implement convert for
 * their fragment type and may call convertTitle. That helper builds the Programme first so the
 * Production can hold it, then discards the result when the title is not available now.
 */
package com.valbelio.itvplayer.services.muninn.mapper.collectionitem

import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.model.feed.ContentPartnership
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.services.muninn.type.TitleType

/**
 * T is the fragment type a subclass handles; tag is the name each subclass passes along with its
 * GraphQL warnings.
 */
abstract class CollectionItemFieldMapper<T> {

    abstract fun convert(
        item: T,
        isPromotion: Boolean,
        excludeTimeDependentTags: Boolean,
    ): FeedResult?

    abstract val tag: String

    fun convertTitle(
        versionCCId: String,
        productionId: String,
        titleCCId: String,
        episodeId: String,
        brandCCId: String?,
        imageUrl: String,
        channel: ChannelId,
        lastBroadcastDate: Long,
        programmeId: String,
        programmeImageUrl: String,
        title: String,
        episodeTitle: String?,
        availableNow: Boolean,
        series: Int? = null,
        episode: Int? = null,
        tier: List<String>,
        timeDependentTags: List<String?>? = null,
        synopsisShort: String?,
        synopsisLong: String?,
        titleType: TitleType = TitleType.UNKNOWN__,
        duration: Long = 0L,
        productionYear: String? = null,
        isSeriesLongRunning: Boolean? = null,
        categories: List<String>?,
        genres: List<String>?,
        contentOwner: ContentOwner? = null,
        partnership: ContentPartnership? = null,
        isSeries: Boolean = false,
    ): Production? {
        // Programme fields not known at title level are left as placeholders: an empty productions
        // URL and short synopsis, no latest production and a count of 0. Its ccid prefers the
        // brand, so brandCCId null with titleCCId "t1" gives "t1".
        val programme = Programme(
            programmeId = programmeId,
            productionsUrl = "",
            title = title,
            synopsesShort = "",
            synopsesLong = null,
            latestProduction = null,
            productionCount = 0,
            tier = tier.toTier(),
            productionYear = productionYear,
            timeDependentTag = timeDependentTags?.firstOrNull(),
            categories = categories,
            genres = genres,
            imageUrl = programmeImageUrl,
            contentOwner = contentOwner,
            partnership = partnership,
            ccid = brandCCId ?: titleCCId,
        )
        // The production gets no next episode, an empty playlist URL and no variants. Its
        // categories are an empty list even though categories go onto the programme, and a null
        // short synopsis becomes an empty string.
        val production = Production(
            ccid = versionCCId,
            productionId = productionId,
            nextCCId = null,
            nextProductionId = null,
            titleCCId = titleCCId,
            episodeId = episodeId,
            brandCCId = brandCCId,
            episodeTitle = episodeTitle,
            episode = episode,
            series = series,
            playlistUrl = "",
            imageUrl = imageUrl,
            channel = channel,
            synopsesShort = synopsisShort.orEmpty(),
            synopsesLong = synopsisLong,
            guidance = null,
            lastBroadcastDate = lastBroadcastDate,
            duration = duration,
            variants = emptyList(),
            programme = programme,
            categories = listOf(),
            tier = tier.toTier(),
            titleType = titleType.mapToEntity(isSeries),
            isSeriesLongRunning = isSeriesLongRunning,
        )
        // The production is built either way and then discarded when availableNow is false, so
        // callers receive null for titles not available now.
        return production.takeIf { availableNow }
    }

    companion object {
        /**
         * These are message prefixes for the subclasses' warnings; the subclass appends the
         * offending item's string form.
         */
        const val VERSION_IS_NULL = "Version is null :"
        const val CHANNEL_IS_NULL = "Channel is null :"
    }
}
