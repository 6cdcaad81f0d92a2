/*
 * Builds Slot test objects from preset values that individual calls can override before build.
 * Each with method overwrites one private field and returns the same builder, so calls chain and
 * the last call for a field wins. build reads the fields at the moment it is called, so it can be
 * called again after further changes.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.Slot

class SlotBuilder {
    companion object {
        const val DEFAULT_START_TIME = 1483228800000L
        const val DEFAULT_PROGRAMME_TITLE = "The Jeremy Kyle Show"
        const val DEFAULT_PRODUCTION_ID = "01/0001/0001#001"
        const val DEFAULT_START_AGAIN_VOD_URL = "www.vodexample.com"
        const val DEFAULT_START_AGAIN_SIMULCAST_URL = "www.simulcastexample.com"
        /**
         * Equal to DEFAULT_START_TIME, so an unmodified slot has matching start and on-air values.
         */
        const val DEFAULT_ON_AIR_TIME = 1483228800000L

        fun aSlot(): SlotBuilder = SlotBuilder()
    }

    private var startTime = DEFAULT_START_TIME
    private var programmeTitle = DEFAULT_PROGRAMME_TITLE
    private var productionId = DEFAULT_PRODUCTION_ID
    /**
     * Nullable so a test can pass null through withStartAgainVodUrl or withStartAgainSimulcastUrl
     * to model a slot without that link.
     */
    private var startAgainVodUrl: String? = DEFAULT_START_AGAIN_VOD_URL
    private var startAgainSimulcastUrl: String? = DEFAULT_START_AGAIN_SIMULCAST_URL
    private var onAirTimeUtc = DEFAULT_ON_AIR_TIME

    fun build() = Slot(
            startTime = startTime,
            programmeTitle = programmeTitle,
            productionId = productionId,
            startAgainVodUrl = startAgainVodUrl,
            startAgainSimulcastUrl = startAgainSimulcastUrl,
            onAirTimeUtc = onAirTimeUtc
    )

    fun withOnAirTime(time: Long): SlotBuilder {
        onAirTimeUtc = time
        return this
    }

    fun withProgrammeTitle(title: String): SlotBuilder {
        programmeTitle = title
        return this
    }

    fun withStartAgainSimulcastUrl(url: String?): SlotBuilder {
        startAgainSimulcastUrl = url
        return this
    }

    fun withStartAgainVodUrl(url: String?): SlotBuilder {
        startAgainVodUrl = url
        return this
    }

    fun withStartTime(time: Long): SlotBuilder {
        startTime = time
        return this
    }
}
