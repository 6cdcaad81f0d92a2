/*
 * Builds BreaksInformation values for tests, starting from main content with no breaks, no current
 * break and no current ad. Callers replace each part through overloaded with calls, each of which
 * returns the same builder for chaining.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.content.ContentBreak
import com.valbelio.itvplayer.features.playlistplayer.BreaksInformation
import com.valbelio.itvplayer.features.playlistplayer.CurrentAd

class BreaksInformationBuilder {

    private var content = DEFAULT_CONTENT_TYPE
    private var currentContentBreak: ContentBreak? = DEFAULT_CURRENT_CONTENT_BREAK
    private var breaks = DEFAULT_BREAKS
    private var currentAd: CurrentAd? = DEFAULT_CURRENT_AD

    fun build() = BreaksInformation(breaks, content, currentContentBreak, currentAd)

    fun with(breaks: List<ContentBreak>) =
        this.apply { this.breaks = breaks }

    fun with(content: BreaksInformation.Content) =
        this.apply { this.content = content }

    /**
     * Builds the passed builder right away, so only its state at this call is used. No overload
     * sets the current ad or current break back to null.
     */
    fun with(currentAd: CurrentAdBuilder) =
        this.apply { this.currentAd = currentAd.build() }

    fun with(currentContentBreak: ContentBreakBuilder) =
        this.apply { this.currentContentBreak = currentContentBreak.build() }


    companion object {

        val DEFAULT_CONTENT_TYPE = BreaksInformation.Content.MAIN
        val DEFAULT_CURRENT_CONTENT_BREAK = null
        val DEFAULT_BREAKS = emptyList<ContentBreak>()
        val DEFAULT_CURRENT_AD = null

        @JvmStatic
        fun aBreaksInformation() = BreaksInformationBuilder()
    }
}
