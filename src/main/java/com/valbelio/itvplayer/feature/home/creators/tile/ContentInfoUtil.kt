/*
 * Builds the series label for a tile from a programme's series list, reading the first and last
 * entries as the ends of the range.
 */
package com.valbelio.itvplayer.feature.home.creators.tile

import android.content.Context
import com.valbelio.itvplayer.entities.feed.Series
import com.valbelio.itvplayer.feature.home.R

fun createContentInfo(context: Context, series: List<Series>): String {
    // An empty list gives an empty label.
    if (series.isEmpty()) return ""

    val firstSeries = series.first()

    return if (series.size == 1) {
        // A series number of 0 is shown as series 1
        val seriesNumber = maxOf(firstSeries.number, 1).toString()
        context.getString(R.string.word_series_number, seriesNumber)
    } else {
        // This is the number of series the first-to-last span would cover; for example, series 2,
        // 3 and 4 give 4 - 2 + 1 = 3.
        val seriesInterval = series.last().number - firstSeries.number + 1

        when {
            // A span equal to the list size means there are no gaps, so 2, 3 and 4 are shown as an
            // interval from 2 to 4.
            seriesInterval == series.size -> context.getString(
                R.string.word_series_interval,
                firstSeries.number,
                series.last().number
            )
            // Gapped lists of up to three entries, such as 1 and 3, list every number joined by ",
            // ". Longer lists show only the count.
            series.size <= 3 -> context.getString(R.string.word_series_number, series.joinToString { it.number.toString() })
            else -> context.getString(R.string.word_series_suffix, series.size)
        }
    }
}
