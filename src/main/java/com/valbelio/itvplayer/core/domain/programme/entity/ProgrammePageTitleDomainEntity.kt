/*
 * Holds one title's data for a programme page: identifiers, playback URLs, accessibility and
 * category flags, optional series and episode numbers, and watch or download state. Most fields
 * are fixed at construction, but percentageWatched, downloadDomainEntity and isNextEpisode are
 * var, so they can be filled in after the object is built.
 */
package com.valbelio.itvplayer.core.domain.programme.entity

import com.valbelio.itvplayer.core.domain.download.entity.DownloadDomainEntity
import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.model.feed.ContentPartnership
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Synopses
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Variant

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the three
 * var ones. Changing one of those after using an instance as a map key or set element changes its
 * hash, so lookups can then miss it.
 */
data class ProgrammePageTitleDomainEntity(
    val ccid: String,
    val legacyId: String,
    val brandCCId: String?,
    val brandLegacyId: String?,
    val title: String?,
    val imageUrl: String,
    val tier: Tier,
    val broadcastDate: Long?,
    val originalBroadcastDateTime: Long?,
    val synopses: Synopses?,
    val canDownload: Boolean,
    val hasSubtitles: Boolean,
    val hasAudioDescription: Boolean,
    val playlistUrl: String,
    val bslPlaylistUrl: String? = null,
    val variants: List<Variant>,
    val guidance: String,
    val duration: Long,
    val versionCCId: String,
    val productionId: String,
    val metadataType: TitleMetaDataType,
    val seriesNumber: Int? = null,
    val episodeNumber: Int? = null,
    val fullSeries: Boolean = false,
    var percentageWatched: Float? = null,
    var downloadDomainEntity: DownloadDomainEntity? = null,
    val production: Production? = null,
    val isInFilmsCategory: Boolean,
    val isInKidsCategory: Boolean,
    val isSpecial: Boolean,
    val isLongRunning: Boolean,
    var isNextEpisode: Boolean = false,
    val contentOwner: ContentOwner? = null,
    val partnership: ContentPartnership? = null,
    val isVisuallySigned: Boolean = false,
    val genres: List<String>,
    val isInOtherEpisodeCategory: Boolean = false
)
