/*
 * A tracked ad event is a Type paired with a URL, and each Type maps to a progress percent.
 */
package com.valbelio.itvplayer.entities.ad

import java.net.URL

interface Event {
    val type: Type
    val url: URL

    enum class Type( public val percent: Int) {
        START(0),
        FIRSTQUARTILE(25),
        MIDPOINT(50),
        COMPLETE(100),
        THIRDQUARTILE(75),
        FULLSCREEN(NOT_APPLICABLE);

        companion object {
            fun getByPercent(percent: Int): Type {
                // Each percent is unique, so declaration order does not affect the lookup: 50
                // gives MIDPOINT, -1 gives FULLSCREEN, and 10 throws.
                return values().firstOrNull { it.percent == percent } ?: throw IllegalArgumentException("Invalid percent $percent")
            }
        }
    }

    companion object {
        val NOT_APPLICABLE: Int = -1
    }
}
