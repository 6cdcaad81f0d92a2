/*
 * Builds lowercase, hyphenated label strings from programme tab names, series names and button
 * state, and keeps two pieces of mutable state between calls. updateCTAValue sets ctaGAValue, and
 * updateEpisodesModuleName sets the stored episodes module label. getModuleName returns that
 * stored label only for the Episodes tab, so updateEpisodesModuleName must run first or that tab
 * yields null. Every other tab is labelled from its own name.
 */
package com.valbelio.itvplayer.feature.programme.creator

import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.model.tabs.CustomTabDetails
import com.valbelio.itvplayer.feature.programme.R
import com.valbelio.itvplayer.feature.programme.ui.tabs.ProgrammeTab
import javax.inject.Inject

class ProgrammeGAProvider @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Only lowercases and turns spaces into hyphens; other punctuation is kept, so "Series 2"
     * becomes "series-2".
     */
    private fun String.slugify() = lowercase().replace(" ", "-")

    /**
     * Stays null until updateEpisodesModuleName gets a non-null series name and a non-zero episode
     * count, and is set back to null otherwise.
     */
    private var moduleName: String? = null

    /**
     * Holds "watch now" until updateCTAValue is first called.
     */
    var ctaGAValue: String = WATCH_NOW_GA_VAL

    /**
     * Any digit makes the name be slugified, so "Series 3" gives "series-3" and "Specials" gives
     * "series-others".
     */
    fun createSeriesTabName(selectedSeries: String): String =
        if (selectedSeries.any { char -> char.isDigit() }) selectedSeries.slugify()
        else OTHER_SERIES_GA_VAL

    fun getModuleName(currentTab: CustomTabDetails<ProgrammeTab>?): String? =
        currentTab?.let {
            // For the Episodes tab the stored label is returned as is, so it can be null even when
            // the tab is not.
            if (it.tab == ProgrammeTab.Episodes) {
                moduleName
            } else {
                currentTab.name.slugify()
            }
        }

    val restartButtonName: String
        get() = WATCH_FROM_START_GA_VAL

    fun updateCTAValue(isPremium: Boolean, watchPercentage: Float?) {
        // Premium wins over watch progress, and any non-null percentage, even 0f, counts as
        // continue watching.
        ctaGAValue =
            if (isPremium) WATCH_WITH_PREMIUM_GA_VAL
            else if (watchPercentage != null) CONTINUE_WATCHING_GA_VAL
            else WATCH_NOW_GA_VAL
    }

    fun updateEpisodesModuleName(
        seriesName: String?,
        episodeSize: Int
    ) {
        // With "Series 2", a count of 6 and a plural string of "6 Episodes", the result would be
        // "series-2-6-episodes".
        moduleName =
            if (seriesName != null && episodeSize != 0) {
                val slugifiedSeriesName = seriesName.slugify()
                // The count is passed twice, once to pick the plural form and once as its format
                // argument.
                val plurals = resourceProvider.getQuantityString(
                    R.plurals.tab_episode_size,
                    episodeSize,
                    episodeSize
                )
                val slugifiedEpisodesName = plurals.slugify()
                "$slugifiedSeriesName${VALUES_SEPARATOR}$slugifiedEpisodesName"
            } else {
                null
            }
    }

    private companion object {

        private const val WATCH_NOW_GA_VAL = "watch now"
        private const val WATCH_WITH_PREMIUM_GA_VAL = "watch with premium"
        private const val CONTINUE_WATCHING_GA_VAL = "continue watching"
        private const val WATCH_FROM_START_GA_VAL = "watch from start"
        /**
         * Already hyphenated, unlike the other values, since createSeriesTabName returns it
         * directly as a tab label.
         */
        private const val OTHER_SERIES_GA_VAL = "series-others"
        private const val VALUES_SEPARATOR = "-"
    }
}
