/*
 * Holds the data for one episode title on the episode page, with watch progress and download state
 * in var fields that can be changed after construction while every other field stays fixed.
 */
package com.valbelio.itvplayer.domain.episode.entity

import com.valbelio.itvplayer.core.domain.download.entity.DownloadDomainEntity
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.entities.feed.Variant

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including the three var fields, so setting isNowWatching, percentageWatched or
 * downloadDomainEntity on an instance changes its equality and hash. The defaulted parameters,
 * such as seriesNumber or partnership, can be omitted by callers.
 */
data class EpisodePageTitleDomainEntity(
    val ccid: String,
    val legacyId: String,
    val brandLegacyId: String?,
    val title: String?,
    val imageUrl: String,
    val tier: Tier,
    val broadcastDate: Long?,
    val synopses: String,
    val canDownload: Boolean,
    val hasSubtitles: Boolean,
    val hasAudioDescription: Boolean,
    val availableUntil: Long?,
    val playlistUrl: String,
    val variants: List<Variant>,
    val guidance: String,
    val duration: Long,
    val productionId: String,
    val isBritBox: Boolean,
    val metaDataType: TitleMetaDataType,
    val seriesNumber: Int? = null,
    val episodeNumber: Int? = null,
    val fullSeries: Boolean = false,
    var isNowWatching: Boolean = false,
    var percentageWatched: Float? = null,
    var downloadDomainEntity: DownloadDomainEntity? = null,
    val legacyProduction: Production? = null,
    val isInFilmsCategory: Boolean,
    val isSpecial: Boolean,
    val isLongRunning: Boolean,
    val contentOwner: String? = null,
    val partnership: String? = null
)
