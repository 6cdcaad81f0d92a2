package com.valbelio.itvplayer.entities.channel

import java.io.Serializable

/**
 * @param main HEX colour code
 * @param scheduleTitle HEX colour code
 * @param scheduleSubtitle HEX colour code
 * @param readable HEX colour code
 * @param scheduleGradientStart HEX colour code
 * @param scheduleGradientEnd HEX colour code
 * @param textBackground HEX colour code
 */
data class ChannelTheme(
        val main: String,
        val scheduleTitle: String,
        val scheduleSubtitle: String,
        val readable: String,
        val scheduleGradientStart: String,
        val scheduleGradientEnd: String,
        val textBackground: String
) : Serializable {

    companion object {

        /**
         * The getter builds a new instance on every access; data-class equals still matches, but
         * identity comparison never does. The colours are six-digit "#RRGGBB" codes with no alpha.
         */
        val defaultTheme: ChannelTheme
            get() = ChannelTheme(
                    main = "#19BEC8",
                    scheduleTitle = "#149BA3",
                    scheduleSubtitle = "#000000",
                    readable = "#149BA3",
                    scheduleGradientStart = "#FFFFFF",
                    scheduleGradientEnd = "#FFFFFF",
                    textBackground = "#0C5E63"
            )
    }

}
