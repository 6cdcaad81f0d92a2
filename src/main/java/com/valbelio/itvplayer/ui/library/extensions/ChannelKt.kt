/*
 * Rules that decide whether a channel can be shown now and to a given broadcaster.
 */
package com.valbelio.itvplayer.ui.library.extensions

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.utils.time.TimeUtils

/** A channel without air times counts as always airing. */
fun Channel.isAiring(timeUtils: TimeUtils): Boolean {
    // The interval is half-open, [start, end); a start at or after the end matches no time of day.
    return (airTimeStart < 0
        || airTimeEnd < 0
        || timeUtils.millisOfDay() in airTimeStart until airTimeEnd)
}

fun Channel.isAvailableForBroadcaster(broadcaster: String?): Boolean {
    // A null requiredBroadcaster allows any caller; otherwise the match ignores case, and a null
    // broadcaster fails.
    return (requiredBroadcaster == null || requiredBroadcaster.equals(broadcaster, true))
}
