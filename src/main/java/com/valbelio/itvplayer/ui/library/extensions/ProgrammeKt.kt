/*
 * Builds display text for a programme: a channel-and-episode-count line, a series range from its
 * boxset, and a singular or plural episode count. Every episode-count overload ends in the
 * top-level function. That function picks the singular or plural string resource and formats the
 * count into it. It reads the string from a Context when one is passed, and otherwise from the
 * ResourceProvider.
 */
package com.valbelio.itvplayer.ui.library.extensions

import android.content.Context
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.R

fun Programme.containsFullSeries() = this.merchandising?.boxset != null

fun Programme.getEpisodeCategoryMetadata(context: Context): String =
    StringBuilder()
        .append(latestProduction?.channel?.name)
        .append(" | ")
        .append(getFormattedEpisodeCount(context))
        .toString()

fun Programme.getFormattedEpisodeCount(context: Context) = getFormattedEpisodeCount(context, null)

fun Programme.getFormattedSeriesCount(context: Context): String {
    // A programme without a boxset yields an empty string.
    val boxset = merchandising?.boxset ?: return ""

    // Example: seasons 1 to 3 give the series word plus "1-3"; when both seasons are equal, only
    // that one number follows.
    return (if (boxset.fromSeason != boxset.toSeason) "${boxset.fromSeason}-${boxset.toSeason}" else "${boxset.toSeason}")
        .let { context.getString(R.string.word_series) + " " + it }
}

fun Programme.getFormattedEpisodeCount(resourceProvider: ResourceProvider) =
    getFormattedEpisodeCount(null, resourceProvider)

fun Programme.getFormattedEpisodeCount(context: Context?, resourceProvider: ResourceProvider?): String =
    getFormattedEpisodeCount(this.productionCount, resourceProvider, context)

// Uses the context when given, otherwise the resource provider, which must then be set
fun getFormattedEpisodeCount(episodeCount: Int, resourceProvider: ResourceProvider?, context: Context? = null): String {
    val stringRes = if (episodeCount == 1) R.string.episode_count_singular else R.string.episode_count_plural
    return (if (context != null) context.getString(stringRes) else resourceProvider!!.getString(stringRes))
        .let { it.format(episodeCount) }
}
