/*
 * Builds display strings for an OfflineProduction from its series and episode numbers, title and
 * last broadcast date, using localized words from the ResourceProvider; the error message picks
 * its layout through getMetaDataType.
 */
package com.valbelio.itvplayer.ui.library.extensions

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.entities.feed.OfflineProduction
import com.valbelio.itvplayer.ui.R

fun OfflineProduction.episodeNumberIsAvailable(): Boolean {
    return this.episode != null
}

fun OfflineProduction.getEpisodeAndSeriesOrFullDateTimeShortMonth(
    timeFormat: TimeFormat,
    resourceProvider: ResourceProvider
): String {
    // Having both numbers takes precedence over having the episode alone; for example, series 2
    // and episode 5 give the series word, 2, a dash, the episode word and 5. With neither number,
    // the last broadcast date is formatted.
    return if (this.seriesAndEpisodeNumbersAreAvailable()) {
        "${resourceProvider.getString(R.string.word_series)} $series - ${resourceProvider.getString(R.string.word_episode)} $episode"
    } else if (this.episodeNumberIsAvailable()) {
        "${resourceProvider.getString(R.string.word_episode)} ${this.episode}"
    } else {
        timeFormat.pastAwareFullDateTimeShortMonth(this.lastBroadcastDate)
    }
}

fun OfflineProduction.getFormattedDownloadErrorMessage(
    resourceProvider: ResourceProvider
): String {
    // Every case starts with the programme title; NONE falls to the else branch and yields the
    // title alone.
    return when (this.getMetaDataType()) {
        MetaDataType.SERIES_AND_EPISODE_AND_TITLE,
        MetaDataType.SERIES_AND_EPISODE -> "$programmeTitle ${resourceProvider.getString(R.string.word_series)} $series - ${resourceProvider.getString(R.string.word_episode)} $episode"
        MetaDataType.EPISODE_AND_TITLE,
        MetaDataType.EPISODE -> "$programmeTitle ${resourceProvider.getString(R.string.word_episode)} $episode"
        MetaDataType.TITLE -> programmeTitle.toString()
        else -> programmeTitle.toString()
    }
}

fun OfflineProduction.seriesAndEpisodeNumbersAreAvailable(): Boolean {
    return series != null && episode != null
}
