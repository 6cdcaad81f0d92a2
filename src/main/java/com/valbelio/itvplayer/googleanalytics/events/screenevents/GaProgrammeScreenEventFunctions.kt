/*
 * Derives a production's series label for analytics extras.
 */
@file:JvmName("GaProgrammeScreenEventKt")

package com.valbelio.itvplayer.googleanalytics.events.screenevents

import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.TitleType

internal fun Production.getSeries(): String? {
    return when {
        // A missing count of available series counts as zero, so such a special yields null rather
        // than "others".
        titleType == TitleType.Special && series == null &&
                (programme.numberOfAvailableSeries ?: 0) > 0 -> {
            "others"
        }
        series != null -> series.toString()
        else -> null
    }
}
