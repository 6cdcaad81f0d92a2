package com.valbelio.itvplayer.ui.accessibility

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.extensions.MetaDataType
import com.valbelio.itvplayer.ui.library.extensions.getMetaDataType
import com.valbelio.itvplayer.ui.library.extensions.getTimeLeftString
import com.valbelio.itvplayer.utils.time.TimeUtils

/**
 *
 * Helper for generated the episode page content descriptions.
 */

class EpisodePageAccessibilityHelperImpl internal constructor(
    private val timeUtils: TimeUtils,
    private val timeFormat: TimeFormat,
    private val resourceProvider: ResourceProvider
) : EpisodePageAccessibilityHelper {

    /**
     * Each string is read from resources on first use and then kept for the life of this helper.
     */
    private val wordEpisodeScreen by lazy { resourceProvider.getString(R.string.episode_screen) }
    private val wordSeries by lazy { resourceProvider.getString(R.string.word_series) }
    private val wordEpisode by lazy { resourceProvider.getString(R.string.word_episode) }
    private val wordShowing by lazy { resourceProvider.getString(R.string.word_showing) }
    private val accessibilityMinutesLong by lazy { resourceProvider.getString(R.string.accessible_minutes_long) }
    /**
     * The catch-up suffix is always the last line of every episode card description.
     */
    private val suffixAccessibleCatchup by lazy { resourceProvider.getString(R.string.accessible_catchup_suffix) }

    /**
     * Try's to extract the time before expiry details for the item and then package them as one string
     * to the content description.
     *
     * @return The time left string, or null
     */
    private fun getDaysRemainingContentDescription(production: Production): String? =
        // Get days remaining string
        production.getTimeLeftString(timeUtils, timeFormat)

    /**
     * Try's to extract the duration for the item and then package them as one string
     * to the content description.
     *
     * @return The formatted duration string
     */
    private fun getDurationContentDescription(production: Production): String =
        "${timeUtils.toMinutes(production.duration)} $accessibilityMinutesLong"

    /**
     * @return formatted episode title for content description.
     */
    override fun getFormattedTitle(production: Production): String {
        // Any metadata type not matched below falls back to the formatted last broadcast date, so
        // a title is always produced.
        return when (production.getMetaDataType()) {
            // Both types give the number and title, e.g. episode 3 titled "Pilot" becomes "3.
            // Pilot".
            MetaDataType.SERIES_AND_EPISODE_AND_TITLE, MetaDataType.EPISODE_AND_TITLE ->
                "${production.episode}. ${production.episodeTitle}"
            MetaDataType.TITLE -> production.episodeTitle.toString()
            // With "Series" and "Episode" as the resource words, series 2 episode 5 reads "Series
            // 2 - Episode 5".
            MetaDataType.SERIES_AND_EPISODE -> "$wordSeries ${production.series} - $wordEpisode ${production.episode}"
            MetaDataType.EPISODE -> "${resourceProvider.getString(R.string.word_episode)} ${production.episode}"
            else -> timeFormat.pastAwareFullDateTimeShortMonth(production.lastBroadcastDate)
        }
    }

    /**
     * Try's to extract the guidance details for the item and then package them as one string
     * to the content description.
     *
     * @return The guidance string, or null if it is blank
     */
    private fun getGuidanceContentDescription(production: Production): String? {
        // Null and whitespace-only guidance both give null. The caller turns that into an empty
        // line, so the line count stays fixed.
        val guidance = production.guidance
        return if (!guidance.isNullOrBlank()) guidance else null
    }

    /**
     * Provides the content desc for an episode card.
     *
     * If series and episode data exists, provides that. Otherwise falls back to date/time format.
     */
    override fun getMoleculeEpisodeItemAccessibilityDescription(production: Production): String =
        listOf(
            getFormattedTitle(production),
            getDurationContentDescription(production),
            getDaysRemainingContentDescription(production).orEmpty(),
            suffixAccessibleCatchup
        )
            .joinToString("\n")

    /**
     * Provides the Hero card content desc for the episode page.
     */
    override fun getOrganismEpisodeHeroAccessibilityDescription(production: Production): String =
        listOf(
            "$wordEpisodeScreen, $wordShowing",
            production.programme.title,
            getFormattedTitle(production),
            getSynopsesShortContentDescription(production).orEmpty(),
            getGuidanceContentDescription(production).orEmpty(),
            getDurationContentDescription(production),
            getDaysRemainingContentDescription(production).orEmpty()
        )
            .joinToString("\n")

    /**
     * Blank synopses give null, which the hero description turns into an empty line rather than
     * dropping the line.
     */
    private fun getSynopsesShortContentDescription(production: Production): String? {
        val synopsesShort = production.synopsesShort
        return if (synopsesShort.isNotBlank()) synopsesShort else null
    }
}
