package com.valbelio.itvplayer.features.playlistplayer.adhandling

import com.valbelio.itvplayer.entities.ad.AdItem

/**
 * Defines the API for validating an [AdItem].
 */
interface AdContentChecker {

    /**
     * Validates an [AdItem] and emits the result to a [Callback].
     */
    fun execute(adItem: AdItem, callback: Callback)

    /**
     * Listener used to emit validation results.
     */
    interface Callback {

        /**
         * When an ad is valid.
         */
        fun valid()

        /**
         * When an ad is invalid.
         */
        fun invalid()
    }
}
