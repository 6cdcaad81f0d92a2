/*
 * Builds the screen event for opening the onward journey rail on a production view, with its name,
 * type and extras fixed when it is constructed. The name joins a fixed prefix, the lowercased and
 * hyphenated programme name, and an id. The extras carry programme, journey, genre and content
 * type, plus content id, series and episode when they are present.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

import android.os.Bundle
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.googleanalytics.extensions.hyphenate
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtilsImpl
import java.util.Locale

internal data class GaOnwardJourneyRailOpened(
    val programmeName: String,
    val episodeId: String,
    val genre: String,
    val tier: Tier,
    val ccid: String?,
    val series: Int?,
    val episode: Int?
) : GaScreenEvent(
    screenName = "hub.production-view.ojr." +
        programmeName.lowercase(Locale.ROOT).hyphenate() +
        "." +
        /* use content id if we have one, else fall back to the episode id */
        (ccid ?: episodeId),
    screenType = "production-view",
    extras = Bundle().apply {
        putString(
            "programme",
            programmeName.lowercase(Locale.ROOT)
        )
        putString(
            "user_journey",
            "onward-recommendation"
        )
        putString("genre", GaMapUtilsImpl.getGenre(genre))
        /**
         * Tier.None maps to null, so the key is still written, but with a null value.
         */
        putString("content_type_itv", tier.toAnalyticsValue())
        ccid?.let { putString("content_id", it) }
        series?.let { putInt("series", it) }
        episode?.let { putInt("episode", it) }
    }
)
