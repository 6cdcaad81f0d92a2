/*
 * Maps a programme-page title entity and its production into the ProgrammeTileData of one episode
 * tile. The display title comes from ProgrammeTitleCreator and the duration strings come from
 * TimeFormat. The other fields are copied from the title or worked out by functions called on it.
 */
package com.valbelio.itvplayer.feature.programme

import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageTitleDomainEntity
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.feature.programme.creator.ProgrammeTitleCreator
import com.valbelio.itvplayer.feature.programme.creator.ProgrammeType
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeTileData
import javax.inject.Inject

/** One episode tile of the programme page's Episodes tab. */
class ProgrammeTileCreator @Inject constructor(
    private val titleCreator: ProgrammeTitleCreator,
    private val timeFormat: TimeFormat,
) {

    /**
     * The synopsis is the epg text, else the ninety text, else an empty string. The genre is the
     * first genre, or null. durationText is null for a duration of 0 or less, so a duration of 0
     * shows no text, while durationTalkback is formatted even from 0. imageTreatment is always
     * null.
     */
    fun createTileData(
        title: ProgrammePageTitleDomainEntity,
        production: Production,
        programmeType: ProgrammeType,
    ): ProgrammeTileData = ProgrammeTileData(
        title = titleCreator.getFormattedTitle(title, programmeType),
        thumbnailUrl = title.imageUrl,
        imageTreatment = null,
        synopses = title.synopses?.epg ?: title.synopses?.ninety ?: "",
        genre = title.genres.firstOrNull(),
        durationText = title.duration.takeIf { it > 0 }?.let { timeFormat.formatDurationItvx(it) },
        durationTalkback = timeFormat.formatDuration(title.duration),
        seriesNumber = title.seriesNumber,
        episodeNumber = title.episodeNumber,
        percentageWatched = title.percentageWatched,
        broadcastDate = title.broadcastDate,
        tier = title.tier,
        production = production,
        isVisuallySigned = title.isVisuallySigned,
        downloadState = title.createDownloadState(),
        bslState = title.getBslState(),
    )
}
