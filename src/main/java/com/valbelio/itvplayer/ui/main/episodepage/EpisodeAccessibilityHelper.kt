/*
 * Builds the TalkBack strings for the episode page from a Production. The short description names
 * the screen, programme, channel and last broadcast date; the long one extends it with time,
 * duration, optional synopsis, guidance and days remaining. Episode-list and hero descriptions use
 * the formatting extensions instead, and the multi-part strings are joined with newlines.
 */
package com.valbelio.itvplayer.ui.main.episodepage

import android.content.Context
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.library.extensions.getDaysRemaining
import com.valbelio.itvplayer.ui.library.extensions.getFormattedAirDate
import com.valbelio.itvplayer.ui.library.extensions.getFormattedAirDateAndDuration
import com.valbelio.itvplayer.ui.library.extensions.getFormattedHeroTitle
import com.valbelio.itvplayer.ui.library.extensions.getFormattedSeriesAndEpisodeNumber
import com.valbelio.itvplayer.ui.library.extensions.getFormattedTitle
import com.valbelio.itvplayer.utils.time.TimeUtils

object EpisodeAccessibilityHelper {

    /**
     * The long description of the main item.
     */
    fun getMainItemAccessibilityDescription(
        context: Context,
        production: Production,
        timeUtils: TimeUtils,
        timeFormat: TimeFormat,
    ): String {
        return generateLongContentDescription(context, production, timeUtils, timeFormat)
    }

    /**
     * Screen name, then programme title, accessible channel name and a past-aware short date of
     * the last broadcast, each on its own line.
     */
    fun getShortContentDescription(context: Context, production: Production, timeFormat: TimeFormat): String {
        return StringBuilder()
            .append(context.getString(R.string.episode_screen))
            .append(", showing: ")
            .append("\n")
            .append(production.programme.title)
            .append("\n")
            .append(production.getAccessibleChannelName())
            .append("\n")
            .append(timeFormat.pastAwareShortDateTime(production.lastBroadcastDate))
            .toString()
    }

    private fun Production.getAccessibleChannelName(): String {
        return channel.accessibilityName
    }

    private fun generateLongContentDescription(
        context: Context,
        production: Production,
        timeUtils: TimeUtils,
        timeFormat: TimeFormat,
    ): String {
        // Starts from the short description, so the long text always begins with the same lines.
        val infoList = mutableListOf<String>()
        infoList.add(getShortContentDescription(context, production, timeFormat))
        infoList.add(timeFormat.time(production.lastBroadcastDate))
        infoList.add("${timeUtils.toMinutes(production.duration)} minutes long")
        // Synopsis and guidance are added only when non-null and not blank, so no empty lines
        // appear for them.
        production.synopsesLong?.takeIf { it.isNotBlank() }?.let {
            infoList.add(it)
        }
        production.guidance?.takeIf { it.isNotBlank() }?.let {
            infoList.add(it)
        }
        // Days remaining appear only with a playback variant and a positive inclusive day count
        // until dateUntil; a count of 0 or less adds nothing.
        production.playbackVariant?.let { playbackVariant ->
            val numberOfDaysRemaining = timeUtils.inclusiveDifferenceInDays(playbackVariant.dateUntil)
            if (numberOfDaysRemaining > 0) {
                infoList.add(timeFormat.daysRemaining(numberOfDaysRemaining))
            }
        }
        return infoList.joinToString("\n")
    }

    fun getEpisodeItemTalkbackDescription(
        context: Context,
        production: Production,
        timeFormat: TimeFormat,
    ): String {
        // Formatted title and air date separated by a full stop, then the catch-up suffix on a new
        // line.
        return StringBuilder()
            .also {
                it.append(production.getFormattedTitle(context, timeFormat))
                    .append(".")
                    .append(production.getFormattedAirDate(timeFormat))
                    .append("\n")
                    .append(context.getString(R.string.accessible_catchup_suffix))
            }
            .toString()
    }

    fun getHeroItemTalkbackDescription(
        context: Context,
        production: Production?,
        timeFormat: TimeFormat,
        timeUtils: TimeUtils,
    ): String {
        // Without a production only the screen name is announced.
        if (production == null) {
            return context.getString(R.string.episode_screen)
        }

        // Unlike the long description, empty parts are kept, so a null guidance yields an empty
        // line between the title and the series number.
        return listOf(
            production.getFormattedHeroTitle(context, timeFormat),
            production.guidance.orEmpty(),
            production.getFormattedSeriesAndEpisodeNumber(context),
            production.synopsesShort,
            production.getFormattedAirDateAndDuration(context, timeFormat, timeUtils),
            production.getDaysRemaining(timeFormat, timeUtils),
        ).joinToString("\n")
    }
}
