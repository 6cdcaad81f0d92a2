/*
 * Assembles Playlist test values, picking a VOD or a simulcast playlist from the videoType field.
 * Each property starts from a companion default and can be overridden through chainable with
 * methods before build is called. asVod and asSimulcast set videoType and isLive together. build
 * reads the fields at call time, so one builder can produce several different playlists as it is
 * changed.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.content.ContentBreak
import com.valbelio.itvplayer.entities.content.EndCredits
import com.valbelio.itvplayer.entities.content.OpeningTitles
import com.valbelio.itvplayer.entities.content.Playlist
import com.valbelio.itvplayer.entities.content.Recap
import com.valbelio.itvplayer.entities.content.SimulcastPlaylist
import com.valbelio.itvplayer.entities.content.VideoLocation
import com.valbelio.itvplayer.entities.content.VodPlaylist

class PlaylistBuilder {

    var mainContentUrl: String = DEFAULT_MAIN_CONTENT_URL
    var mainContentDurationInMs: Long = DEFAULT_MAIN_CONTENT_DURATION_IN_MS
    var videoType: String = DEFAULT_VIDEO_TYPE
    var productionId: String = DEFAULT_PRODUCTION_ID
    var contentBreaks: List<ContentBreak> = DEFAULT_CONTENT_BREAKS
    var openingTitles: OpeningTitles = DEFAULT_OPENING_TITLES
    var recaps: Recap = DEFAULT_RECAP
    var endCredits: EndCredits = DEFAULT_END_CREDITS
    var isLive: Boolean = DEFAULT_IS_LIVE
    var transactionId: String = DEFAULT_TRANSACTION_ID
    var licenseUrl: String = DEFAULT_LICENSE_URL
    var startAgainUrl: String = DEFAULT_START_AGAIN_URL

    /**
     * Selects the simulcast branch of build; isLive is set alongside, but build itself branches
     * only on videoType.
     */
    fun asSimulcast(): PlaylistBuilder {
        videoType = "SIMULCAST"
        isLive = true
        return this
    }

    fun asVod(): PlaylistBuilder {
        videoType = "VOD"
        isLive = false
        return this
    }

    /**
     * Any videoType other than exactly "VOD" yields a SimulcastPlaylist, so assigning another
     * string to videoType directly also selects the simulcast branch.
     */
    fun build(): Playlist {
        return if (videoType == "VOD") {
            // The VOD branch has a single location holding only the main content URL and passes
            // opening titles, recap and end credits; licenseUrl and startAgainUrl play no part
            // here.
            VodPlaylist(
                listOf(VideoLocation(mainContentUrl)),
                mainContentDurationInMs,
                productionId,
                contentBreaks,
                openingTitles,
                recaps,
                endCredits,
                transactionId = transactionId,
                priorEpisodeSlate = false
            )
        } else {
            // The simulcast branch puts licenseUrl and startAgainUrl on its single location but
            // leaves out opening titles, recap and end credits.
            SimulcastPlaylist(
                listOf(
                    VideoLocation(
                        url = mainContentUrl,
                        licenseUrl = licenseUrl,
                        startAgainUrl = startAgainUrl
                    )
                ),
                mainContentDurationInMs,
                productionId,
                contentBreaks,
                transactionId = transactionId,
                priorEpisodeSlate = false
            )
        }
    }

    fun withProductionId(productionId: String) = apply { this.productionId = productionId }
    fun withMainContentUrl(mainContentUrl: String) = apply { this.mainContentUrl = mainContentUrl }
    fun withMainContentDurationInMs(mainContentDurationInMs: Long) = apply {
        this.mainContentDurationInMs = mainContentDurationInMs
    }
    /**
     * The vararg form copies the arguments into a new list, so later changes to a passed array do
     * not reach the builder.
     */
    fun withContentBreaks(vararg contentBreaks: ContentBreak) = apply {
        this.contentBreaks = contentBreaks.toList()
    }
    fun withContentBreaks(contentBreaks: List<ContentBreak>) = apply {
        this.contentBreaks = contentBreaks
    }
    fun withOpeningTitles(openingTitles: OpeningTitles) = apply {
        this.openingTitles = openingTitles
    }
    fun withRecap(recap: Recap) = apply {
        this.recaps = recap
    }
    fun withEndCredits(endCredits: EndCredits) = apply {
        this.endCredits = endCredits
    }
    /**
     * Delegates to asSimulcast or asVod so that videoType follows isLive; for example,
     * withIsLive(true) makes build return a SimulcastPlaylist.
     */
    fun withIsLive(isLive: Boolean) = apply {
        if (isLive) this.asSimulcast() else this.asVod()
    }
    fun withTransactionId(transactionId: String) =
        apply { this.transactionId = transactionId }
    fun withLicenseUrl(licenseUrl: String) =
        apply { this.licenseUrl = licenseUrl }

    companion object {

        @JvmStatic
        fun aPlaylist() = PlaylistBuilder()

        const val DEFAULT_MAIN_CONTENT_URL = "main_content_url"
        const val DEFAULT_MAIN_CONTENT_DURATION_IN_MS = 3000L
        const val DEFAULT_VIDEO_TYPE = "VOD"
        const val DEFAULT_PRODUCTION_ID = "production_id"
        private val DEFAULT_CONTENT_BREAKS = emptyList<ContentBreak>()
        /**
         * Each of these three defaults is a single instance shared by every builder that keeps it.
         */
        val DEFAULT_OPENING_TITLES = OpeningTitles(3000L, 3000L, true)
        val DEFAULT_RECAP = Recap(3000L, 3000L, true)
        val DEFAULT_END_CREDITS = EndCredits(3000L, 3000L, true)
        const val DEFAULT_IS_LIVE = false
        val DEFAULT_TRANSACTION_ID = "transactionId"
        const val DEFAULT_START_AGAIN_URL: String = "www.example.com"
        const val DEFAULT_LICENSE_URL: String = ""

    }
}
