/*
 * Builds the one-line metadata string shown for a playable item, choosing first by the item's
 * concrete type and then by its flags. Productions and offline productions share describeItem,
 * which joins series, episode and title text with localized prefixes from resourceProvider. Dates
 * and durations come from timeFormat. Clips get a short broadcast time, or a full date when the
 * short form returns null, and any other type yields an empty string after a debug log.
 */
package com.valbelio.itvplayer.ui.common.playback

import com.valbelio.itvplayer.core.domain.features.playback.ContentInfoMetaFormatter
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.TitleType
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.extensions.MetaDataType
import com.valbelio.itvplayer.ui.common.extensions.metaDataType

class ContentInfoMetaFormatterImpl(
    private val resourceProvider: ResourceProvider,
    private val timeFormat: TimeFormat
) : ContentInfoMetaFormatter {

    override fun formatFor(playableItem: PlayableItem): String =
        when (playableItem) {
            is Production -> {
                // A null genre list, or one with no genre equal to "Sport" in any letter case,
                // falls through to the branches below. A sport production shows only its episode
                // title, or an empty string when it has none.
                if (playableItem.programme.genres?.find { it.equals("Sport", ignoreCase = true) } != null) {
                    playableItem.episodeTitle.orEmpty()
                } else when {
                    // Specials and films show their duration instead of episode numbering. This
                    // check runs before the long-running one, so a long-running film still shows a
                    // duration.
                    playableItem.titleType in setOf(TitleType.Special, TitleType.Film) ->
                        timeFormat.formatDurationItvx(playableItem.duration, true)
                    playableItem.isSeriesLongRunning == true ->
                        timeFormat.pastAwareFullDateTimeShortMonth(playableItem.lastBroadcastDate)
                    else -> {
                        // Any other production is described by its series and episode data.
                        describeItem(playableItem)
                    }
                }
            }
            is OfflineProduction -> {
                // Offline productions skip the sport and special/film checks, so they only choose
                // between the last broadcast date and the series/episode description.
                when {
                    playableItem.isSeriesLongRunning == true ->
                        timeFormat.pastAwareFullDateTimeShortMonth(playableItem.lastBroadcastDate)
                    else -> {
                        describeItem(playableItem)
                    }
                }
            }
            is Clip -> timeFormat.formatPastAwareShortTime(playableItem.lastBroadcastDate)
                ?: timeFormat.pastAwareFullDateTime(playableItem.lastBroadcastDate)
            else -> {
                // Unrecognised item types are logged at info level and produce an empty string
                // instead of failing.
                DebugLog.i(
                    "ContentTitleFormatterImpl",
                    "Received format request for unknown playable item type: ${playableItem::class.java.simpleName}"
                )
                ""
            }
        }

    /**
     * Picks the layout from the item's metaDataType. For series 2, episode 5 titled Pilot, the
     * full layout gives the series prefix, "2, ", the episode prefix, then "5 Pilot".
     */
    private fun describeItem(item: PlayableItem): String {
        return when (item.metaDataType) {
            MetaDataType.SERIES_AND_EPISODE_AND_TITLE ->
                StringBuilder()
                    .append(resourceProvider.getString(R.string.prefix_series))
                    .append(item.series)
                    .append(", ")
                    .append(resourceProvider.getString(R.string.prefix_episode))
                    .append(item.episode)
                    .append(" ")
                    .append(item.episodeTitle)
                    .toString()
            MetaDataType.EPISODE_AND_TITLE ->
                "${resourceProvider.getString(R.string.prefix_episode)}${item.episode} ${item.episodeTitle}"
            // Same as the full layout but without the trailing space and title.
            MetaDataType.SERIES_AND_EPISODE ->
                "${resourceProvider.getString(R.string.prefix_series)}${item.series}, ${resourceProvider.getString(R.string.prefix_episode)}${item.episode}"
            MetaDataType.EPISODE ->
                "${resourceProvider.getString(R.string.prefix_episode)}${item.episode}"
            // A title-only item shows just the episode title. Any other metadata type shows the
            // last broadcast date, or an empty string when that date is null.
            MetaDataType.TITLE -> item.episodeTitle.toString()
            else -> item.lastBroadcastDate?.let { timeFormat.pastAwareFullDateTimeShortMonth(it) } ?: ""
        }
    }
}
