package com.valbelio.itvplayer.googleanalytics.events

import java.util.Locale

enum class GaSliderCategories(val value: String) {
    FEATURED_SLIDER_VOD("FeaturedSliderVOD"),
    FEATURED_SLIDER_SIMULCAST("FeaturedSliderSimulcast"),
    FEATURED_SLIDER_URL("FeaturedSliderURL");

    companion object {
        /**
         * Matches one whitespace character; consecutive spaces yield empty words that join to
         * nothing.
         */
        var SPACE_CHARACTER = Regex("\\s")
        /**
         * Appended to every key, so "popular on catchup" becomes "PopularOnCatchupSlider".
         */
        const val SLIDER_APPEND_KEY = "Slider"

        /**
         * Replace spaces and ampersands with capitalised text
         * eg "popular on catchup" -> "PopularOnCatchup"
         * eg "news & current affairs" -> "NewsAndCurrentAffairs"
         */
        fun buildSliderKey(sliderTitle: String) =
            sliderTitle
                .split(SPACE_CHARACTER)
                .joinToString(separator = "") { word ->
                    word
                        .replaceFirstChar { firstChar ->
                            if (firstChar.isLowerCase()) {
                                // Root locale applies, so results are the same on every device.
                                firstChar.titlecase(Locale.ROOT)
                            } else {
                                firstChar.toString()
                            }
                        }
                }.replace("&", "And") + SLIDER_APPEND_KEY
    }
}
