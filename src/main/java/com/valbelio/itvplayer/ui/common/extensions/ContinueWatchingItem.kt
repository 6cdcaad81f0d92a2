/*
 * Builds short display labels for a continue-watching item. One label is the series and episode
 * numbers, or else the broadcast date. The other is a days-left label, given only when
 * availability ends within 31 days.
 */
package com.valbelio.itvplayer.ui.common.extensions

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.ui.time.TimeFormat

fun ContinueWatchingItem.getShortEpisodeAndSeriesOrShortDate(
    timeFormat: TimeFormat,
    timeUtils: TimeUtils
) = when {
    // Series and episode numbers win over the date; for example, series 2 and episode 5 give "S2
    // E5".
    seriesAndEpisodeNumbersAreAvailable() -> "S$seriesNumber E$episodeNumber"
    broadcastDatetime.isEmpty() -> ""
    else -> timeFormat.pastAwareShortDate(timeUtils.convertIso8601(broadcastDatetime))
}

fun ContinueWatchingItem.getDaysRemainingIfUnder31(
    timeFormat: TimeFormat,
    timeUtils: TimeUtils
): String? {
    if (availabilityEnd.isEmpty()) {
        return null
    }

    val daysRemaining =
        timeUtils.inclusiveDifferenceInDays(
            timeUtils.convertIso8601(availabilityEnd)
        )

    // The limit is strict: 30 days gives a label, while 31 or more gives null.
    return if (daysRemaining < 31) {
        timeFormat.daysRemaining(daysRemaining)
    } else {
        null
    }
}

fun ContinueWatchingItem.seriesAndEpisodeNumbersAreAvailable(): Boolean {
    return seriesNumber != null && episodeNumber != null
}
