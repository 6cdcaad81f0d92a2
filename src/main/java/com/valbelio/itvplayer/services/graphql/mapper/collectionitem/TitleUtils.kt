/*
 * Holds the shared builder that turns already resolved title data into a Production, plus the
 * mapping from the GraphQL title type to the feed entity type. The builder fixes several fields to
 * blanks, such as the next production id, playlist URL and guidance, and builds the nested
 * Programme with an empty productions URL. Optional inputs default to no tags, no series or
 * episode number, zero duration and an unknown title type. The tier strings go through toTier.
 */
package com.valbelio.itvplayer.services.graphql.mapper.collectionitem

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.MerchandisingTag
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.services.graphql.type.TitleType

// The production is always built, but only returned when the title is available now.
fun convertTitle(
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
    isSeriesLongRunning: Boolean? = false,
    partnership: String? = null,
    contentOwner: String? = null
) = Production(
    productionId = productionId,
    nextProductionId = "",
    episodeId = episodeId,
    episodeTitle = episodeTitle,
    episode = episode,
    series = series,
    playlistUrl = "",
    imageUrl = imageUrl,
    channel = channel,
    synopsesShort = synopsisShort ?: "",
    synopsesLong = synopsisLong,
    guidance = "",
    lastBroadcastDate = lastBroadcastDate,
    duration = duration,
    emptyList(),
    programme = Programme(
        programmeId = programmeId, productionsUrl = "", title = title, "", null, 0, contentOwner = contentOwner, partnership = partnership
    ),
    emptyList(),
    false,
    tags = tags,
    tier = tier.toTier(),
    titleType = titleType.mapToEntity(),
    isSeriesLongRunning = isSeriesLongRunning
).takeIf { availableNow }

/**
 * The when lists every constant of the GraphQL enum without an else branch. A new constant in that
 * enum therefore stops this expression from compiling until it gets a mapping.
 */
fun TitleType.mapToEntity(): com.valbelio.itvplayer.entities.feed.TitleType {
    return when (this) {
        TitleType.EPISODE -> com.valbelio.itvplayer.entities.feed.TitleType.Episode
        TitleType.FILM -> com.valbelio.itvplayer.entities.feed.TitleType.Film
        TitleType.SPECIAL -> com.valbelio.itvplayer.entities.feed.TitleType.Special
        TitleType.UNKNOWN__ -> com.valbelio.itvplayer.entities.feed.TitleType.Unknown
    }
}
