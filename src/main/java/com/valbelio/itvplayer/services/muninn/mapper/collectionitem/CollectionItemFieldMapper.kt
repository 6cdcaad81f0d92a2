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
 * Base for mappers that turn one GraphQL collection item type into a feed result. The tag names
 * the mapper in GraphQL warnings.
 */
internal abstract class CollectionItemFieldMapper<T> {

    /**
     * Returns null when the item gives nothing to show.
     */
    abstract fun convert(
        item: T,
        isPromotion: Boolean,
        excludeTimeDependentTags: Boolean,
    ): FeedResult?

    abstract val tag: String

    /**
     * Builds a Production with a minimal Programme attached. Both are built even when availableNow
     * is false, but only an available title is returned.
     */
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
        tier: List<String?>,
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
        // Synopses are left empty and the episode count is zero here. brandId falls back to the
        // title ccid when the brand ccid is null.
        val programme = Programme(
            id = programmeId,
            channel = "",
            title = title,
            synopsesShort = "",
            synopsesLong = null,
            promotedProduction = null,
            totalNumberOfEpisodes = 0,
            tier = tier.toTier(),
            productionYear = productionYear,
            timeDependentTag = timeDependentTags?.firstOrNull(),
            categories = categories,
            genres = genres,
            imageUrl = programmeImageUrl,
            contentOwner = contentOwner,
            partnership = partnership,
            brandId = brandCCId ?: titleCCId,
        )
        // Unlike the programme, brandId here keeps a null brand ccid. Playlist URL, captions and
        // cue points start empty, and time-dependent tags go only on the programme.
        val production = Production(
            id = versionCCId,
            productionId = productionId,
            vmapId = null,
            edlId = null,
            titleId = titleCCId,
            episodeId = episodeId,
            brandId = brandCCId,
            title = episodeTitle,
            episodeNumber = episode,
            seriesNumber = series,
            playlistUrl = "",
            imageUrl = imageUrl,
            channel = channel,
            synopsesShort = synopsisShort.orEmpty(),
            synopsesLong = synopsisLong,
            timeDependentTag = null,
            lastBroadcastDateTimeInUtcMillis = lastBroadcastDate,
            durationInSeconds = duration,
            captions = emptyList(),
            programme = programme,
            cuePoints = listOf(),
            tier = tier.toTier(),
            type = mapToEntity(titleType, isSeries),
            isSeriesLongRunning = isSeriesLongRunning,
        )
        return production.takeIf { availableNow }
    }

    companion object {
        /**
         * Message prefixes for warnings. The offending object follows after a space, giving
         * "Version is null : <title>".
         */
        const val VERSION_IS_NULL = "Version is null :"
        const val CHANNEL_IS_NULL = "Channel is null :"
    }
}
