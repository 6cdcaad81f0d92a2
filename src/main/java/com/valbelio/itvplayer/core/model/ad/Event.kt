package com.valbelio.itvplayer.core.model.ad

import java.net.URL

/**
 * A interface representing an event within an advertisement.
 * An ad event is defined by a qualifying percentage completion and a URL.
 */
interface Event {

    /**
     * The type of the event.
     */
    enum class Type constructor(val percent: Int) {
        /**
         * This event indicates the ad has started.
         */
        START(0),
        /**
         * The first quartile event signifies the advertisement has gone approximately 1/4 of the way
         * through.
         */
        FIRSTQUARTILE(25),
        /**
         * The midpoint event signifies the advertisement has gone approximately 1/2 of the way
         * through.
         */
        MIDPOINT(50),
        /**
         * The third quartile event signifies the advertisement has gone approximately 3/4 of the way
         * through.
         */
        THIRDQUARTILE(75),
        /**
         * The completion event indicates the advertisement is finished.
         */
        COMPLETE(100);

        companion object {
            /**
             * Needs an exact match: only 0, 25, 50, 75 or 100 succeed, so 30 is not rounded to
             * FIRSTQUARTILE.
             */
            fun getByPercent(percent: Int): Type {
                // An unknown percent throws IllegalArgumentException instead of returning null, so
                // callers must pass a listed value.
                return values().firstOrNull { it.percent == percent }
                    ?: throw IllegalArgumentException("Invalid percent $percent")
            }
        }
    }

    /**
     * The type of the advertisement event.
     */
    val type: Type

    /**
     * The URL for the event.
     */
    val url: URL

}
