/*
 * Reports an onward-journey content card as a production-view screen. Its name joins the
 * lowercased, hyphenated programme name with the ccid, or with the episode id when the ccid is
 * null.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

import android.os.Bundle
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.googleanalytics.extensions.hyphenate
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtilsImpl
import java.util.Locale

data class GaOnwardJourneyContentCardOpened(
    val programmeName: String,
    val episodeId: String,
    val genre: String,
    val tier: Tier,
    val ccid: String?,
    val series: Int?,
    val episode: Int?
) : GaScreenEvent(
    screenName = "hub.production-view.ojne." + programmeName
        .lowercase(Locale.ROOT)
        .hyphenate() + "." + (ccid ?: episodeId),
    screenType = "production-view",
    extras = Bundle().apply {
        /**
         * Unlike the screen name, the programme extra is only lowercased, not hyphenated.
         */
        putString(
            "programme",
            programmeName.lowercase(
                Locale.ROOT
            )
        )
        putString("user_journey", "onward-next-episode")
        putString("genre", GaMapUtilsImpl.getGenre(genre))
        putString("content_type_itv", tier.toAnalyticsValue())
        ccid?.let { putString("content_id", it) }
        /**
         * Series and episode go in as ints and are left out only when null, so a value of zero is
         * still reported.
         */
        series?.let { putInt("series", it) }
        episode?.let { putInt("episode", it) }
    }
)
