/*
 * Decides whether an ad item should play. A skip ad has its impression sent and is reported
 * invalid straight away. Any other ad goes to the content checker, and an invalid result from it
 * also sends an error for the item before the listener is told.
 */
package com.valbelio.itvplayer.features.playlistplayer.adhandling

import com.valbelio.itvplayer.entities.ad.AdItem

open class AdVerifier(
    private val adContentChecker: AdContentChecker,
    private val adImpressionSender: AdImpressionSender,
    private val adErrorSender: AdErrorSender
) {
    /**
     * Both fields are stored on each call so the checker's callback can reach the latest item and
     * listener.
     */
    private lateinit var adItem: AdItem
    private lateinit var listener: Listener

    interface Listener {
        fun valid()
        fun invalid()
    }

    open fun verifyFor(
        adItem: AdItem,
        listener: Listener
    ) {
        this.adItem = adItem
        this.listener = listener
        if (adItem.isSkipAd) {
            adImpressionSender.sendFor(adItem)
            listener.invalid()
        } else {
            checkMediaFile()
        }
    }

    private fun checkMediaFile() {
        adContentChecker.execute(adItem, object : AdContentChecker.Callback {
            override fun valid() {
                listener.valid()
            }

            override fun invalid() {
                adErrorSender.sendFor(adItem)
                listener.invalid()
            }
        })
    }
}
