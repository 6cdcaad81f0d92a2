/*
 * Builds TalkBack content descriptions for slider and search tiles from feed, search,
 * continue-watching, watch-next, my-list, news-clip and history entities. Several overloads fill a
 * string resource with a channel name, series or episode and a formatted broadcast time, then pass
 * the text through replaceMetadataTalkbackErrors. That method first hands the text to
 * ChannelTalkbackProvider, then expands day abbreviations and rewrites times and country
 * abbreviations. Titles get a separate, smaller set of replacements taken from string resources.
 * Programme and recommendation overloads delegate to the production overload. Some other overloads
 * return entity fields unchanged or null.
 */
package com.valbelio.itvplayer.ui.accessibility

import android.content.Context

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Promotion
import com.valbelio.itvplayer.entities.feed.Recommendation
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.entities.mylist.MyListItem
import com.valbelio.itvplayer.entities.search.SearchResult
import com.valbelio.itvplayer.entities.shortform.NewsClipTile
import com.valbelio.itvplayer.entities.watchnext.WatchNext
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.extensions.episodeCountIsAvailable
import com.valbelio.itvplayer.ui.library.extensions.getShortEpisodeAndSeriesOrShortDate
import com.valbelio.itvplayer.ui.library.extensions.seriesAndEpisodeNumbersAreAvailable
import com.valbelio.itvplayer.utils.time.TimeUtils

class SliderAccessibilityHelperImpl(
    private val context: Context,
    private val timeFormat: TimeFormat,
    private val timeUtils: TimeUtils,
    private val channelTalkbackProvider: ChannelTalkbackProvider,
) : SliderAccessibilityHelper {

    /**
     * Only the two resource-defined swaps apply here; channel, day and time rewrites are left to
     * the metadata path.
     */
    override fun getTitleContentDescription(title: String): String {
        return replaceTitleTalkbackErrors(title)
    }

    override fun getMetadataContentDescription(production: Production): String? {
        // Time comes first so the resource can place it after the channel; its dots and am/pm are
        // rewritten later by replaceMetadataTalkbackErrors.
        val formattedTime = timeFormat.pastAwareShortDateTime(
            timestamp = production.lastBroadcastDate,
        )
        val channelName = production.channel.name
        return replaceMetadataTalkbackErrors(
            context.getString(
                R.string.talkback_slider_item_production,
                channelName,
                formattedTime
            )
        )
    }

    override fun getMetadataContentDescription(programme: Programme): String? {
        // Null when the programme has no latest production, so the tile has no metadata
        // description.
        return programme.latestProduction?.let {
            getMetadataContentDescription(production = it)
        }
    }

    /**
     * Neither branch passes its result through replaceMetadataTalkbackErrors, so the text is
     * returned as built.
     */
    override fun getMetadataContentDescription(continueWatchingItem: ContinueWatchingItem) =
        if (continueWatchingItem.seriesAndEpisodeNumbersAreAvailable()) {
            getDescriptionForContinueWatchingSeriesAndEpisode(continueWatchingItem)
        } else {
            getDescriptionForContinueWatchingDate(continueWatchingItem)
        }

    override fun getMetadataContentDescription(recommendation: Recommendation): String? {
        // Same as the programme overload, reached through the recommendation's programme.
        return recommendation.programme.latestProduction?.let {
            getMetadataContentDescription(production = it)
        }
    }

    override fun getMetadataContentDescription(watchNext: WatchNext): String? {
        // The title is returned unchanged, with no replacements.
        return watchNext.title
    }

    override fun getMetadataContentDescription(promotion: Promotion): String? {
        return promotion.production?.let {
            val channelName = it.channel.name
            val series = it.series
            val episode = it.episode
            // Uses the date-only formatter, unlike the production overload, which includes the
            // time.
            val formattedTime = timeFormat.pastAwareShortDate(
                timestamp = it.lastBroadcastDate,
            )
            // With no episode number, as for a film, only the channel and date are read. Otherwise
            // the series wording is chosen only when the production has a series, and the shorter
            // string without series is used.
            replaceMetadataTalkbackErrors(
                if (episode == null) {
                    context.getString(R.string.talkback_slider_item_production, channelName, formattedTime)
                } else if (series != null) {
                    context.getString(
                        R.string.talkback_slider_item_promotion_with_series,
                        channelName,
                        series,
                        episode,
                        formattedTime
                    )
                } else {
                    context.getString(
                        R.string.talkback_slider_item_promotion,
                        channelName,
                        episode,
                        formattedTime
                    )
                }
            )
        }
    }

    override fun getMetadataContentDescription(myListItem: MyListItem): String? {
        // Returned as is, and may be null.
        return myListItem.programmeTitle
    }

    override fun getMetadataContentDescription(searchResult: SearchResult): String {
        // Even when a count is available, the helper can still fall back to the bare title if
        // episodes is null or below one.
        return if (searchResult.episodeCountIsAvailable()) {
            getDescriptionForSearchResultAndEpisodeCount(searchResult)
        } else {
            replaceMetadataTalkbackErrors(searchResult.title)
        }
    }

    override fun getMetadataContentDescription(newsClipTile: NewsClipTile): String {
        // The whole clip title gets the metadata replacements, so times or day abbreviations in it
        // are rewritten.
        return replaceMetadataTalkbackErrors(newsClipTile.title)
    }

    override fun getMetadataContentDescription(historyItem: HistoryItem): String? {
        // History items never get a metadata description.
        return null
    }

    override fun getMetadataContentDescriptionForSearch(programme: Programme): String {
        // The title is cleaned with the title rules first, and the composed string then also gets
        // the metadata rules. For example, count 5 uses the count resource with 5, count 1 uses
        // the one-episode resource, and 0 yields the title alone.
        val title = getTitleContentDescription(programme.title)
        val productionCount = programme.productionCount
        return replaceMetadataTalkbackErrors(
            if (productionCount > 1) {
                context.getString(
                    R.string.talkback_search_item_search_result_and_episode_count,
                    title,
                    productionCount
                )
            } else if (productionCount == 1) {
                context.getString(
                    R.string.talkback_search_item_search_result_and_one_episode,
                    title
                )
            } else {
                title
            }
        )
    }

    // Used for a continue watching item whose series and episode numbers are available
    private fun getDescriptionForContinueWatchingSeriesAndEpisode(continueWatchingItem: ContinueWatchingItem): String {
        // Each part is prefixed with a space, so series 2 and episode 5 give " <series text>
        // <episode text>" with a leading space. If both numbers are null, the result is empty.
        return buildString {
            continueWatchingItem.seriesNumber?.let { append(" ${context.getString(R.string.talkback_series, it.toInt())}") }
            continueWatchingItem.episodeNumber?.let { append(" ${context.getString(R.string.talkback_episode, it.toInt())}") }
        }
    }

    private fun getDescriptionForContinueWatchingDate(continueWatchingItem: ContinueWatchingItem): String {
        // Fallback for items without both numbers; the extension decides between an episode/series
        // label and a short date.
        return continueWatchingItem.getShortEpisodeAndSeriesOrShortDate(timeFormat, timeUtils)
    }

    private fun getDescriptionForSearchResultAndEpisodeCount(searchResult: SearchResult): String {
        val title = searchResult.title
        // episodes is nullable; null, zero or negative values fall through to the plain title.
        val episodeCount = searchResult.episodes
        return replaceMetadataTalkbackErrors(
            if (episodeCount != null && episodeCount > 1) {
                // For example, episodes = 3 fills the count resource with the title and 3;
                // episodes = 1 uses the one-episode wording instead.
                context.getString(
                    R.string.talkback_search_item_search_result_and_episode_count,
                    title,
                    episodeCount
                )
            } else if (episodeCount != null && episodeCount == 1) {
                context.getString(R.string.talkback_search_item_search_result_and_one_episode, title)
            } else {
                title
            }
        )
    }

    private fun replaceMetadataTalkbackErrors(input: String): String {
        // Order matters: "..." is removed before single dots become colons, or an ellipsis would
        // be read as ":::". Channel names are replaced first, so the provider sees the text before
        // any dots or letters change. Every replacement is case-sensitive; dots, "am" and "pm" are
        // only replaced within times, e.g. "9.30pm" becomes "9:30P M".
        return input
            .replaceChannelNames()
            .replaceAbbreviatedDays()
            .replace(
                oldValue = "...",
                newValue = ""
            ).replace(
                Regex("(?<=\\d)\\.(?=\\d)"),
                ":"
            ).replace(
                Regex("(?<=\\d ?)am\\b"),
                "A M"
            ).replace(
                Regex("(?<=\\d ?)pm\\b"),
                "P M"
            ).replace(
                oldValue = "US",
                newValue = "U S"
            ).replace(
                oldValue = "UK",
                newValue = "U K"
            )
    }

    private fun replaceTitleTalkbackErrors(input: String): String {
        // Both the text to find and its replacement come from resources, and matching is
        // case-sensitive and runs in this order.
        return input
            .replace(
                oldValue = context.getString(R.string.talkback_replaceable_early_be),
                newValue = context.getString(R.string.talkback_earlybe)
            ).replace(
                oldValue = context.getString(R.string.talkback_replaceable_a_to_z),
                newValue = context.getString(R.string.talkback_a_to_z)
            )
    }

    private fun String.replaceChannelNames(): String {
        // Runs first in the metadata chain, so the provider sees the original channel text.
        return channelTalkbackProvider.replaceChannelNames(this)
    }

    private fun String.replaceAbbreviatedDays(): String {
        // Each abbreviation is expanded where it stands as a whole word, so "Sat 9.30pm" ends up as
        // "Saturday 9:30P M" after the later replacements.
        return this.replace(Regex("\\bSun\\b"), "Sunday")
            .replace(Regex("\\bMon\\b"), "Monday")
            .replace(Regex("\\bTue\\b"), "Tuesday")
            .replace(Regex("\\bWed\\b"), "Wednesday")
            .replace(Regex("\\bThu\\b"), "Thursday")
            .replace(Regex("\\bFri\\b"), "Friday")
            .replace(Regex("\\bSat\\b"), "Saturday")
    }
}
