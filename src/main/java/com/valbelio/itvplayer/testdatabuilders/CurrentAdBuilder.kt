/*
 * Creates CurrentAd fixtures. aCurrentAd starts with index 0, no ad, an empty type and skip off,
 * and the setters return the same builder so calls chain before build.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.ad.AdItem
import com.valbelio.itvplayer.features.playlistplayer.CurrentAd

class CurrentAdBuilder private constructor() {
    private var currentAdIndex = DEFAULT_CURRENT_AD_INDEX
    private var isSkipAd = DEFAULT_IS_SKIPAD
    private var ad: AdItem? = DEFAULT_AD
    private var type = DEFAULT_TYPE

    fun isSkipAd() = apply {
        isSkipAd = true
    }

    /**
     * The two with overloads are chosen by argument type: a String sets the type and an AdItem
     * sets the ad.
     */
    fun with(type: String) = apply {
        this.type = type
    }

    fun withIndex(currentAdIndex: Int) = apply {
        this.currentAdIndex = currentAdIndex
    }

    fun with(ad: AdItem) = apply {
        this.ad = ad
    }

    fun build() =
        CurrentAd(
            currentAdIndex,
            ad,
            type,
            isSkipAd
        )

    companion object {
        val DEFAULT_IS_SKIPAD = false
        val DEFAULT_TYPE: String = ""
        val DEFAULT_CURRENT_AD_INDEX: Int = 0
        val DEFAULT_AD: AdItem? = null

        @JvmStatic
        fun aCurrentAd() = CurrentAdBuilder()
    }
}
