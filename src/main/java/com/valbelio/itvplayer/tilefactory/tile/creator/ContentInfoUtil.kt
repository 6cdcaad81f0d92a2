/*
 * Builds a localized label naming which series numbers a list covers: a single number, a range, a
 * short list or a count.
 */
package com.valbelio.itvplayer.tilefactory.tile.creator

import android.content.Context
import com.valbelio.itvplayer.core.model.feed.Series
import com.valbelio.itvplayer.tilefactory.R

internal fun createContentInfo(
    context: Context,
    series: List<Series>?,
): String {
    if (series == null || series.isEmpty()) {
        return ""
    }
    val firstSeries = series.first()
    return if (series.size == 1) {
        // Numbers below 1, such as 0, are shown as 1.
        context.getString(R.string.word_series_number, firstSeries.number.coerceAtLeast(1).toString())
    } else if (series.last().number - firstSeries.number + 1 == series.size) {
        context.getString(R.string.word_series_interval, firstSeries.number, series.last().number)
    } else if (series.size <= 3) {
        context.getString(R.string.word_series_number, series.joinToString { it.number.toString() })
    } else {
        context.getString(R.string.word_series_suffix, series.size)
    }
}
