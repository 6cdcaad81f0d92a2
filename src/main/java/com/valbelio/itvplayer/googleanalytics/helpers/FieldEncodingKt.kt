/*
 * Helpers that build the analytics screen name "hub.<screen-type>.<programme-title>.<id>" and
 * normalise programme titles, module names, genres and tiers into lowercase, hyphenated values.
 * Modal screens read the last screen event held by GoogleAnalyticsWrapperImpl, so their results
 * depend on which screen was logged before.
 */
package com.valbelio.itvplayer.googleanalytics.helpers

import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.TitleType
import com.valbelio.itvplayer.googleanalytics.extensions.hyphenate
import com.valbelio.itvplayer.googleanalytics.extensions.replaceAmpersand
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl

/**
 * Spells out "&" and turns hyphens and underscores into spaces, so "Ant & Dec_Live" gives "ant and
 * dec live".
 */
fun String?.getFormattedProgrammeTitle(): String? {
    return this?.replace("&", "and")?.replace("-", " ")?.replace("_", " ")?.lowercase()
}

fun String.getFormattedScreenVariant(): String {
    return this.lowercase().hyphenate()
}

// hub.[screen-type].[programme-title].[ccid or programme-id]
fun getScreenName(
    titleType: TitleType,
    ccid: String?,
    programmeId: String,
    programmeTitle: String,
    modal: Boolean,
    isShareEvent: Boolean = false
): String {
    // A modal reuses the last logged screen name with ".rr-modal" appended instead of building a
    // new one.
    if (modal) {
        return GoogleAnalyticsWrapperImpl.lastGaScreenEvent.screenName + ".rr-modal"
    }
    val screenType = if (isShareEvent) {
        "share"
    } else {
        getScreenType(titleType, false)
    }
    // For a Film with no ccid, programme id "p1" and title "Ant & Dec", the result is
    // "hub.films.ant-and-dec.p1".
    val screenVariant = ccid ?: programmeId
    return "hub.${screenType}.${formatParamValue(programmeTitle)}.$screenVariant"
}

fun getScreenType(titleType: TitleType, modal: Boolean = false): String {
    if (modal) {
        return GoogleAnalyticsWrapperImpl.lastGaScreenEvent.screenType
    }

    return if (titleType == TitleType.Film) {
        "films"
    } else {
        "episode-list"
    }
}

fun getScreenType(production: Production, modal: Boolean = false, isShareEvent: Boolean = false): String {
    // A share event overrides both the modal flag and the title type.
    return if (isShareEvent) {
        "share"
    } else {
        getScreenType(production.titleType, modal)
    }
}

/**
hub.[screen-type].[programme-title].[ccid or programme-id]
 */
fun getScreenName(production: Production): String {
    return getScreenName(
        production.titleType,
        production.ccid,
        production.programmeId,
        production.programmeTitle,
        false
    )
}

fun String.getFormattedModuleName(): String {
    return this.lowercase().hyphenate().replaceAmpersand()
}

fun String.getFormattedGenre(): String {
    // Mapping happens after normalising, so "Entertainment & Reality" becomes
    // "entertainment-and-reality" and then "entertainment", while "Film" becomes "films".
    var genre = this.lowercase().hyphenate().replaceAmpersand()

    if (genre.equals("film", ignoreCase = true)) {
        genre = "films"
    }

    if (genre.equals("drama", ignoreCase = true)) {
        genre = "drama-and-soaps"
    }

    if (genre.equals("entertainment-and-reality", ignoreCase = true) ||
        genre.equals("entertainment & reality", ignoreCase = true)){
        genre = "entertainment"
    }
    return genre
}

fun formatParamValue(value: String?): String? {
    return value?.replace("&", "and")?.replace(" ", "-")?.lowercase()
}

fun Tier.toContentType(): String {
    return when (this) {
        // No tier gives an empty string rather than null.
        Tier.None -> ""
        Tier.Free -> "avod"
        Tier.Paid -> "svod"
    }
}
