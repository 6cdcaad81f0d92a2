/*
 * Extension functions on Production turn its metadata into display strings: episode titles,
 * play-button labels, air-date and duration lines, and time-left labels. Most formatters branch
 * over the six MetaDataType cases returned by getMetaDataType(), and some fall back to a formatted
 * lastBroadcastDate when a case has no usable text. Localized words come from Android string
 * resources through Context, dates come from TimeFormat, and durations and remaining time come
 * from TimeUtils. Every time-left helper measures against playbackVariant's dateUntil and uses 0L
 * when there is no variant.
 */
package com.valbelio.itvplayer.ui.library.extensions

import android.content.Context
import androidx.annotation.StringRes
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.di.main.DeviceSizeInfoProvider
import com.valbelio.itvplayer.utils.time.TimeUtils

/**
 * Upper bound in days for time-left display, shared by shouldShowDaysOrHoursLeft and
 * getTimeLeftString.
 */
const val MAX_DAYS_LEFT_TO_SHOW = 30

/**
 * Builds a metadata prefix and then appends the short past-aware date, e.g. series 2, episode 5,
 * title "Pilot" gives "S2 E5: Pilot, " followed by the date. NONE leaves the prefix empty, so only
 * the date is returned. lastBroadcastDate!! throws if the date is null, whatever the case.
 */
fun Production.getFormattedCatchupPromotionTitle(timeFormatUIModel: TimeFormat): String {
    var episodeTags = ""
    when (getMetaDataType()) {
        MetaDataType.SERIES_AND_EPISODE_AND_TITLE -> {
            episodeTags = "S$series E$episode: $episodeTitle, "
        }
        MetaDataType.EPISODE_AND_TITLE -> {
            episodeTags = "E$episode: $episodeTitle, "
        }
        MetaDataType.SERIES_AND_EPISODE -> {
            episodeTags = "S$series E$episode: "
        }
        MetaDataType.EPISODE -> {
            episodeTags = "E$episode: "
        }
        MetaDataType.TITLE -> {
            episodeTags = "$episodeTitle: "
        }
        MetaDataType.NONE -> {
        }
    }
    return episodeTags.plus(
        timeFormatUIModel.pastAwareShortDate(lastBroadcastDate!!)
    )
}

/**
 * Title cases return the episode title alone. Both numeric cases give the localized episode word
 * plus the number, and NONE falls back to the full date with a short month.
 */
fun Production.getFormattedEpisodeTitle(
    context: Context,
    timeFormatUIModel: TimeFormat
): String =
    when (getMetaDataType()) {
        MetaDataType.SERIES_AND_EPISODE_AND_TITLE,
        MetaDataType.EPISODE_AND_TITLE,
        MetaDataType.TITLE -> episodeTitle.toString()
        MetaDataType.SERIES_AND_EPISODE -> context.getString(R.string.word_episode) + " $episode"
        MetaDataType.EPISODE -> context.getString(R.string.word_episode) + " $episode"
        MetaDataType.NONE -> timeFormatUIModel.pastAwareFullDateShortMonth(lastBroadcastDate)
    }

/**
 * Starts from the localized play label. EPISODE_AND_TITLE and EPISODE append the bare number with
 * no "E", e.g. "<play> 3", while TITLE and NONE leave the label unchanged.
 */
fun Production.getFormattedEpisodeTitleForButtonText(context: Context): String {
    var episodeMetaDataString = context.getString(R.string.play)
    when (getMetaDataType()) {
        MetaDataType.SERIES_AND_EPISODE_AND_TITLE -> {
            episodeMetaDataString += " S$series E$episode"
        }
        MetaDataType.EPISODE_AND_TITLE -> {
            episodeMetaDataString += " $episode"
        }
        MetaDataType.SERIES_AND_EPISODE -> {
            episodeMetaDataString += " S$series E$episode"
        }
        MetaDataType.EPISODE -> {
            episodeMetaDataString += " $episode"
        }
        else -> {
        }
    }
    return episodeMetaDataString
}

/**
 * Unlike getFormattedEpisodeTitle, title cases with an episode number are numbered, e.g. episode 4
 * "The Return" gives "4. The Return", and NONE adds the time to the date.
 */
fun Production.getFormattedTitleWithoutSeries(
    context: Context,
    timeFormatUIModel: TimeFormat
): String =
    when (getMetaDataType()) {
        MetaDataType.SERIES_AND_EPISODE_AND_TITLE,
        MetaDataType.EPISODE_AND_TITLE -> "$episode. $episodeTitle"
        MetaDataType.SERIES_AND_EPISODE -> context.getString(R.string.word_episode) + " $episode"
        MetaDataType.TITLE -> episodeTitle.toString()
        MetaDataType.EPISODE -> context.getString(R.string.word_episode) + " $episode"
        MetaDataType.NONE -> timeFormatUIModel.pastAwareFullDateTimeShortMonth(lastBroadcastDate)
    }

/**
 * Only the full-metadata case gives text, e.g. "<series word> 2 - <episode word> 5 -", with a
 * trailing dash. Every other case returns an empty string.
 */
fun Production.getFormattedSeriesAndEpisodeNumber(context: Context): String {
    return when (getMetaDataType()) {
        MetaDataType.SERIES_AND_EPISODE_AND_TITLE -> context.getString(R.string.word_series) + " $series - " + context.getString(
            R.string.word_episode
        ) +
            " $episode -"
        else -> ""
    }
}

/**
 * EPISODE_AND_TITLE, EPISODE and NONE all reach else, so they show the broadcast date-time rather
 * than any title or number.
 */
fun Production.getFormattedHeroTitle(
    context: Context,
    timeFormatUIModel: TimeFormat
): String =
    when (getMetaDataType()) {
        MetaDataType.SERIES_AND_EPISODE_AND_TITLE,
        MetaDataType.TITLE -> episodeTitle.toString()
        MetaDataType.SERIES_AND_EPISODE -> context.getString(R.string.word_series) + " $series - " + context.getString(
            R.string.word_episode
        ) +
            " $episode"
        else -> timeFormatUIModel.pastAwareFullDateTimeShortMonth(lastBroadcastDate)
    }

fun Production.getFormattedTitleWithoutEpisodeNumberPrefix(
    context: Context,
    timeFormatUIModel: TimeFormat
): String {
    // Same mapping as getFormattedEpisodeTitle, except SERIES_AND_EPISODE spells out the series
    // number and NONE includes the time.
    return when (getMetaDataType()) {
        MetaDataType.SERIES_AND_EPISODE_AND_TITLE -> episodeTitle.toString()
        MetaDataType.SERIES_AND_EPISODE -> context.getString(R.string.word_series) + " $series - " + context.getString(
            R.string.word_episode
        ) +
            " $episode"
        MetaDataType.TITLE -> episodeTitle.toString()
        MetaDataType.EPISODE_AND_TITLE -> episodeTitle.toString()
        MetaDataType.EPISODE -> context.getString(R.string.word_episode) + " $episode"
        MetaDataType.NONE -> timeFormatUIModel.pastAwareFullDateTimeShortMonth(lastBroadcastDate)
    }
}

/**
 * Compact code such as "S1 E3" or "E3". TITLE, which has no number, falls back to the short date.
 */
fun Production.getShortEpisodeAndSeries(
    timeFormatUIModel: TimeFormat
): String =
    when (getMetaDataType()) {
        MetaDataType.SERIES_AND_EPISODE_AND_TITLE,
        MetaDataType.SERIES_AND_EPISODE -> "S$series E$episode"
        MetaDataType.EPISODE_AND_TITLE,
        MetaDataType.EPISODE -> "E$episode"
        MetaDataType.NONE,
        MetaDataType.TITLE -> timeFormatUIModel.pastAwareShortDate(lastBroadcastDate)
    }

fun Production.getFormattedAirDateAndDuration(
    context: Context,
    timeFormatUIModel: TimeFormat,
    timeUtils: TimeUtils
): String {
    // The duration is always computed. Cases without a series number before it show only the
    // duration, and the rest get "<date-time> | <duration>".
    val formattedDuration = getFormattedDuration(context, timeUtils, R.string.word_minutes_short)
    return when (getMetaDataType()) {
        MetaDataType.EPISODE_AND_TITLE,
        MetaDataType.EPISODE,
        MetaDataType.NONE -> formattedDuration
        else -> "${timeFormatUIModel.pastAwareFullDateTimeShortMonth(lastBroadcastDate)} | $formattedDuration"
    }
}

fun Production.getFormattedEpisodeItemSeriesMetaData(
    timeFormatUIModel: TimeFormat,
    deviceSizeInfoProvider: DeviceSizeInfoProvider
): String? {
    // Tablets get the full date-time, other devices the short one. Both branches dereference
    // lastBroadcastDate with !!, so a null date throws even for NONE.
    val formattedDueDate = if (deviceSizeInfoProvider.isTablet()) {
        timeFormatUIModel.pastAwareFullDateTime(lastBroadcastDate!!.toLong())
    } else {
        timeFormatUIModel.pastAwareShortDateTime(lastBroadcastDate!!.toLong())
    }
    // The prefix has no space between series and episode, e.g. "S1E2 ". NONE yields null, and
    // ?.plus then keeps the whole result null instead of returning the date alone.
    return when (getMetaDataType()) {
        MetaDataType.SERIES_AND_EPISODE_AND_TITLE -> "S$series" + "E$episode" + " "
        MetaDataType.EPISODE_AND_TITLE -> "E$episode" + " "
        MetaDataType.SERIES_AND_EPISODE,
        MetaDataType.EPISODE,
        MetaDataType.TITLE -> ""
        MetaDataType.NONE -> null
    }?.plus(formattedDueDate)
}

/**
 * Converts duration with timeUtils.toMinutes and appends the resource suffix, e.g. 42 followed by
 * the short minutes word.
 */
fun Production.getFormattedDuration(
    context: Context,
    timeUtils: TimeUtils,
    @StringRes minutesSuffix: Int
) =
    "${timeUtils.toMinutes(duration)}${context.getString(minutesSuffix)}"

/**
 * Requires a playback variant, no boxset, and strictly fewer than MAX_DAYS_LEFT_TO_SHOW days.
 */
fun Production.shouldShowDaysOrHoursLeft(
    timeUtils: TimeUtils
): Boolean = playbackVariant != null && !doesProgrammeContainAFullSeries() &&
    daysRemainingInt(timeUtils) < MAX_DAYS_LEFT_TO_SHOW

fun Production.getTimeLeftString(
    timeUtils: TimeUtils,
    timeFormatUIModel: TimeFormat
): String? {
    // At one day or less, hours are shown. Otherwise days up to and including 30 are shown, and
    // anything above gives null.
    val timeLeftString = if (hasLessThanOneDayRemaining(timeUtils)) {
        getHoursRemaining(timeFormatUIModel, timeUtils)
    } else {
        daysRemainingInt(timeUtils)
            .takeIf { it <= MAX_DAYS_LEFT_TO_SHOW }
            ?.let { timeFormatUIModel.daysRemaining(it) }
    }
    // The string is computed first but discarded, giving null, when there is no variant or a
    // boxset is present.
    return timeLeftString.takeIf {
        playbackVariant != null &&
            !doesProgrammeContainAFullSeries()
    }
}

/**
 * Uses <= 1, so exactly one inclusive day still counts here and switches display to hours.
 */
fun Production.hasLessThanOneDayRemaining(timeUtils: TimeUtils) =
    timeUtils.inclusiveDifferenceInDays(playbackVariant?.dateUntil ?: 0L) <=
        1

fun Production.daysRemainingInt(timeUtils: TimeUtils) =
    timeUtils.inclusiveDifferenceInDays(playbackVariant?.dateUntil ?: 0L)

fun Production.getDaysRemaining(
    timeFormat: TimeFormat,
    timeUtils: TimeUtils
) =
    timeFormat.daysRemaining(daysRemainingInt(timeUtils))

fun Production.getHoursRemaining(
    timeFormat: TimeFormat,
    timeUtils: TimeUtils
) =
    timeFormat.hoursRemaining(hoursRemainingInt(timeUtils))

fun Production.hoursRemainingInt(timeUtils: TimeUtils) =
    timeUtils.inclusiveDifferenceInHours(playbackVariant?.dateUntil ?: 0L)

/**
 * Strict comparison, so exactly 24 hours returns false.
 */
fun Production.isHoursRemainingLessThan24Hours(timeUtils: TimeUtils) =
    hoursRemainingInt(timeUtils) < 24

/**
 * Any non-null boxset counts, regardless of its season range.
 */
fun Production.doesProgrammeContainAFullSeries() =
    programme.merchandising?.boxset != null

fun Production.isNotInSeries() =
    series == null

/**
 * Checks the series against the inclusive season range, e.g. boxset 1..3 with series 2 gives true
 * and series 4 gives false. A missing merchandising or boxset gives false.
 */
fun Production.isInFullSeries(): Boolean =
    programme.merchandising?.boxset?.let {
        (it.fromSeason..it.toSeason).contains(series)
    } ?: false

fun Production.isInFilms(): Boolean {
    // An empty category list gives false.
    return categories.any { it.isFilmsCategory() }
}
