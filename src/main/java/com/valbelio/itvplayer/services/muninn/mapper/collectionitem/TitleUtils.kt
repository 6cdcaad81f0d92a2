/*
 * Builds a feed Production with its nested Programme from flat title fields of a collection item,
 * and maps the service's title type onto the feed's title type. convertTitle fills the Programme
 * first, then derives tier and title type, and embeds the Programme in the Production. Titles that
 * are not available now give null.
 */
package com.valbelio.itvplayer.services.muninn.mapper.collectionitem

import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.model.feed.ContentPartnership
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.services.muninn.type.TitleType
import com.valbelio.itvplayer.core.model.feed.TitleType as FeedTitleType

/**
 * Every field is converted even when availableNow is false, and then null is returned, so callers
 * must expect null for unavailable titles.
 */
internal fun convertTitle(
    versionCCId: String,
    productionId: String,
    titleCCId: String,
    episodeId: String,
    brandCCId: String?,
    imageUrl: String,
    channel: String,
    lastBroadcastDate: Long,
    programmeId: String,
    programmeImageUrl: String?,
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
    duration: Long = 0,
    isSeriesLongRunning: Boolean? = false,
    partnership: ContentPartnership? = null,
    contentOwner: ContentOwner? = null,
    isSeries: Boolean = false,
): Production? {
    // A missing short synopsis becomes an empty string, while the long synopsis stays nullable and
    // is passed on as it is.
    val synopsis = synopsisShort ?: ""
    // The programme's ccid is the brand ccid when there is one, otherwise the title's own
    // ccid.
    val brandOrTitle = brandCCId ?: titleCCId
    // Only the first time-dependent tag is kept, so a null or empty tag list leaves
    // timeDependentTag null. The unnamed arguments fill the remaining Programme fields by position
    // with blanks, nulls and zero.
    val programme = Programme(
        programmeId = programmeId,
        "",
        title = title,
        "",
        null,
        null,
        0,
        imageUrl = programmeImageUrl,
        timeDependentTag = timeDependentTags?.firstOrNull(),
        partnership = partnership,
        contentOwner = contentOwner,
        ccid = brandOrTitle
    )
    val toTier = tier.toTier()
    // An UNKNOWN__ type becomes Series when isSeries is true and Unknown otherwise. The flag has
    // no effect on the other types.
    val entityTitleType = titleType.mapToEntity(isSeries)

    val production = Production(
        ccid = versionCCId,
        productionId = productionId,
        null,
        null,
        titleCCId = titleCCId,
        episodeId = episodeId,
        brandCCId = brandCCId,
        episodeTitle = episodeTitle,
        episode = episode,
        series = series,
        "",
        imageUrl = imageUrl,
        channel = ChannelId(channel),
        synopsesShort = synopsis,
        synopsesLong = synopsisLong,
        guidance = null,
        lastBroadcastDate = lastBroadcastDate,
        duration = duration,
        variants = emptyList(),
        programme = programme,
        categories = emptyList(),
        tier = toTier,
        titleType = entityTitleType,
        isSeriesLongRunning = isSeriesLongRunning
    )

    return production.takeIf { availableNow }
}

internal fun TitleType.mapToEntity(isSeries: Boolean): FeedTitleType = when (this) {
    TitleType.UNKNOWN__ -> if (isSeries) FeedTitleType.Series else FeedTitleType.Unknown
    TitleType.FILM -> FeedTitleType.Film
    TitleType.EPISODE -> FeedTitleType.Episode
    TitleType.SPECIAL -> FeedTitleType.Special
}
