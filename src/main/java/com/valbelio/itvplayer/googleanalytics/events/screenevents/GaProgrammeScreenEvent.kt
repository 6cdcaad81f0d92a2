/*
 * Defines the sealed base for production screen events and its one subclass, for production pages.
 * The base hands its name, type and extras straight to GaScreenEvent, with an empty Bundle by
 * default. The subclass computes the name and type from the production and fills the extras once,
 * when it is constructed.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

import android.os.Bundle
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.googleanalytics.extensions.lowercaseHyphenate
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtilsImpl
import com.valbelio.itvplayer.googleanalytics.helpers.getFormattedProgrammeTitle
import com.valbelio.itvplayer.googleanalytics.helpers.getScreenName
import com.valbelio.itvplayer.googleanalytics.helpers.getScreenType
import com.valbelio.itvplayer.googleanalytics.helpers.toContentType

/**
 * Base class for production screen events.
 **/
internal sealed class GaProgrammeScreenEvent(
    screenName: String,
    screenType: String,
    extras: Bundle = Bundle()
) : GaScreenEvent(
    screenName = screenName,
    screenType = screenType,
    extras = extras
) {

    /**
     * Used for production based pages.
     **/
    data class GaProgrammePageScreenOpenedEvent(
        val production: Production,
        val screenVariant: String?
    ) : GaProgrammeScreenEvent(
        screenName = getScreenName(production),
        screenType = getScreenType(production),
        extras = Bundle().apply {
            /**
             * Series goes in as a string, which lets getSeries report "others" for specials.
             */
            production.getSeries()?.let {
                putString("series", it)
            }
            /**
             * Episode is also written as text, so 4 becomes "4". The series, episode and genre
             * keys are left out when their values are missing.
             */
            production.episode?.let {
                putString("episode", it.toString())
            }
            production.categories.firstOrNull()?.let {
                putString(
                    "genre",
                    GaMapUtilsImpl.getGenre(it)
                )
            }
            putString(
                "programme",
                production.programmeTitle.getFormattedProgrammeTitle()
            )
            putString(
                "content_id",
                production.ccid
            )
            putString(
                "content_type_itv",
                production.tier.toContentType()
            )
            /**
             * The variant is passed through lowercaseHyphenate before it is stored, and no key is
             * written when it is null.
             */
            screenVariant?.let {
                putString("screen_variant", it.lowercaseHyphenate())
            }
        }
    )
}
