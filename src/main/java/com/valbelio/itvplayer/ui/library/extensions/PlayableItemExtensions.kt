/*
 * Classifies a PlayableItem by which of series, episode and episode title are set, then picks a
 * display title from that class, falling back to the last broadcast date.
 */
package com.valbelio.itvplayer.ui.library.extensions

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.ui.R

fun PlayableItem.getFormattedTitleWithoutEpisodeNumberPrefix(
    resourceProvider: ResourceProvider,
    timeFormat: TimeFormat
): String {
    // Whenever an episode title exists, it is returned alone, with no series or episode prefix;
    // when there is no title and no other class matches, a null broadcast date gives an empty
    // string.
    return when (this.getMetaDataType()) {
        MetaDataType.SERIES_AND_EPISODE_AND_TITLE,
        MetaDataType.EPISODE_AND_TITLE,
        MetaDataType.TITLE -> this.episodeTitle.toString()
        MetaDataType.SERIES_AND_EPISODE -> "${resourceProvider.getString(R.string.word_series)} $series - ${resourceProvider.getString(R.string.word_episode)} $episode"
        MetaDataType.EPISODE -> "${resourceProvider.getString(R.string.word_episode)} ${this.episode}"
        else -> this.lastBroadcastDate?.let { timeFormat.pastAwareFullDateTimeShortMonth(it) }
            ?: ""
    }
}

fun PlayableItem.getMetaDataType() : MetaDataType {
    // Only five combinations are named; any other, such as a series without an episode, is NONE.
    return when {
        this.series != null && this.episode != null && this.episodeTitle != null -> { MetaDataType.SERIES_AND_EPISODE_AND_TITLE }
        this.series == null && this.episode != null && this.episodeTitle != null -> { MetaDataType.EPISODE_AND_TITLE }
        this.series == null && this.episode == null && this.episodeTitle != null -> { MetaDataType.TITLE }
        this.series != null && this.episode != null && this.episodeTitle == null -> { MetaDataType.SERIES_AND_EPISODE }
        this.series == null && this.episode != null && this.episodeTitle == null -> { MetaDataType.EPISODE }
        else -> { MetaDataType.NONE }
    }
}
