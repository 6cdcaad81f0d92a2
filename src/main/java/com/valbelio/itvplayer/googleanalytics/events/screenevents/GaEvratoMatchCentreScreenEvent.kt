/*
 * Reports the match centre screen with a fixed name, product, content type and genre; the content
 * id and programme extras appear only when their values are non-null.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

import android.os.Bundle
import com.valbelio.itvplayer.googleanalytics.extensions.lowercaseAndSpaces

data class GaEvratoMatchCentreScreenEvent(
    val episodeCcid: String?,
    val matchName: String?,
) : GaScreenEvent(
    screenName = "hub.match-centre.world-cup",
    screenType = "match-centre",
    extras = Bundle().apply {
        episodeCcid?.let { putString("content_id", it) }
        /**
         * The match name is prefixed before lowercaseAndSpaces runs, so the whole string is
         * transformed.
         */
        matchName?.let { putString("programme", "world-cup 2026 $it".lowercaseAndSpaces()) }
        putString("product_itv", "evrato-companion-itvx")
        putString("content_type_itv", "avod")
        putString("genre", "sport")
    }
)
