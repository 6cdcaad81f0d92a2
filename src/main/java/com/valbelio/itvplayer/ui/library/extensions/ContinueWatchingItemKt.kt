package com.valbelio.itvplayer.ui.library.extensions

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.utils.time.TimeUtils

/**
 * Does the item have episode number?
 */
fun ContinueWatchingItem.episodeNumberIsAvailable(): Boolean = episodeNumber != null


/**
 * Does the item have episode title?
 */
fun ContinueWatchingItem.episodeTitleIsAvailable(): Boolean = episodeTitle != null


/**
 * Does the item have numbers for both the series and the episode?
 */
fun ContinueWatchingItem.seriesAndEpisodeNumbersAreAvailable(): Boolean =
        seriesNumber != null && episodeNumber != null


/**
 * The number of days remaining before the item is no longer available.
 *
 * If less than 31 days remaining, returns it formatted by [TimeFormat.daysRemaining].
 *
 * Else returns null.
 */
fun ContinueWatchingItem.getDaysRemainingIfUnder31(
    timeFormat: TimeFormat,
    timeUtils: TimeUtils
): String? {
    // An empty end date means no known expiry, so no label is shown.
    if (this.availabilityEnd.isEmpty()) return null

    val availabilityEndDate = timeUtils.convertIso8601(this.availabilityEnd)
    val daysRemaining = timeUtils.inclusiveDifferenceInDays(availabilityEndDate)
    // Below 31 days a label is shown, so 30 is shown and 31 gives null.
    return if (daysRemaining < 31) {
        timeFormat.daysRemaining(daysRemaining)
    } else {
        null
    }
}

/**
 * For example:
 * * Series 1 - Episode 2
 * * Episode 7
 * * the past-aware broadcast date and time with a short month
 * * <empty string>
 */
fun ContinueWatchingItem.getEpisodeAndSeriesOrFullDateTimeShortMonth(
    timeFormat: TimeFormat,
    timeUtils: TimeUtils,
    resourceProvider: ResourceProvider
): String {
    // The checks run in order: series and episode first, then episode alone. A series number
    // without an episode falls through to the date.
    return if (seriesAndEpisodeNumbersAreAvailable()) {
        resourceProvider.getString(R.string.word_series) + " $seriesNumber - " +
                resourceProvider.getString(R.string.word_episode) + " $episodeNumber"
    } else if (episodeNumberIsAvailable()) {
        resourceProvider.getString(R.string.word_episode) + " $episodeNumber"
    } else if (this.broadcastDatetime.isEmpty()) {
        ""
    } else {
        // Reached only when broadcastDatetime is not empty, so convertIso8601 never gets an empty
        // string.
        timeFormat.pastAwareFullDateTimeShortMonth(timeUtils.convertIso8601(this.broadcastDatetime))
    }
}

/**
 * For example:
 * * S1 E2 - when series and episode numbers are available
 * * the past-aware short broadcast date - otherwise
 * * <empty string> - when there is no broadcast date either
 */
fun ContinueWatchingItem.getShortEpisodeAndSeriesOrShortDate(
    timeFormat: TimeFormat,
    timeUtils: TimeUtils
): String {
    // Unlike the long form, an episode number alone is not shown here and falls through to the
    // date. Series 3 episode 4 gives "S3 E4".
    return if (seriesAndEpisodeNumbersAreAvailable()) {
        "S$seriesNumber E$episodeNumber"
    } else if (this.broadcastDatetime.isEmpty()) {
        ""
    } else {
        timeFormat.pastAwareShortDate(timeUtils.convertIso8601(this.broadcastDatetime))
    }
}
