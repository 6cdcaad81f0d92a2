/*
 * Supplies ContinueWatchingItem fixtures and implements FeedResultBuilder, so it can be used
 * wherever a FeedResult builder is expected. Each field starts with a placeholder string that
 * mirrors its name, or with null, zero, false, Tier.Free or an empty string. The with... methods
 * overwrite single fields and return the same builder for chaining. build passes everything
 * positionally to the ContinueWatchingItem constructor.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.entities.feed.Tier

class ContinueWatchingItemBuilder private constructor() : FeedResultBuilder<ContinueWatchingItem> {

    private var availabilityEnd = "availabilityEnd"
    private var episodeId = "episodeId"
    private var episodeNumber: Int? = null
    private var episodeTitle: String? = null
    private var imageUrl = "imageUrl"
    private var percentageWatched = 0F
    private var broadcastDatetime = "broadcastDateTime"
    private var productionId = "productionId"
    private var programmeId = "programmeId"
    private var programmeTitle = "programmeTitle"
    private var seriesNumber: Int? = null
    private var synopsis = "synopsis"
    private var viewedOn = "viewedOn"
    /**
     * withIsNextEpisode can only set this to true, so a builder cannot switch it back to false.
     */
    private var isNextEpisode: Boolean = false
    private var mainContentDurationInMs: Long? = null
    /**
     * tier, partnership and contentOwner have no setters, so every item built here is Free and has
     * an empty partnership and owner.
     */
    private var tier = Tier.Free
    private var partnership = ""
    private var contentOwner = ""

    override fun build(): ContinueWatchingItem {
        // The arguments are positional, so their order must match the ContinueWatchingItem
        // constructor. The literal true between mainContentDurationInMs and tier has no setter, so
        // every built item carries it.
        return ContinueWatchingItem(
            productionId, episodeId, programmeTitle, imageUrl,
            percentageWatched, broadcastDatetime, episodeTitle,
            episodeNumber, seriesNumber, synopsis, availabilityEnd, viewedOn, programmeId,
            isNextEpisode, mainContentDurationInMs, true, tier, partnership, contentOwner
        )
    }

    fun withAvailabilityEnd(availabilityEnd: String) = apply {
        this.availabilityEnd = availabilityEnd
    }

    fun withBroadcastDateTime(broadcastDatetime: String) = apply {
        this.broadcastDatetime = broadcastDatetime
    }

    fun withEpisodeId(episodeId: String) = apply {
        this.episodeId = episodeId
    }

    /**
     * Null is accepted here, as it is for episode title, series number and duration, and null is
     * also the default.
     */
    fun withEpisodeNumber(episodeNumber: Int?) = apply {
        this.episodeNumber = episodeNumber
    }

    fun withEpisodeTitle(episodeTitle: String?) = apply {
        this.episodeTitle = episodeTitle
    }

    fun withImageUrl(imageUrl: String) = apply {
        this.imageUrl = imageUrl
    }

    fun withIsNextEpisode() = apply {
        this.isNextEpisode = true
    }

    fun withMainContentDurationInMs(duration: Long?) = apply {
        this.mainContentDurationInMs = duration
    }

    fun withPercentageWatched(percentageWatched: Float) = apply {
        this.percentageWatched = percentageWatched
    }

    fun withProductionId(productionId: String) = apply {
        this.productionId = productionId
    }

    fun withProgrammeId(programmeId: String) = apply {
        this.programmeId = programmeId
    }

    fun withProgrammeTitle(programmeTitle: String) = apply {
        this.programmeTitle = programmeTitle
    }

    fun withSeriesNumber(seriesNumber: Int?) = apply {
        this.seriesNumber = seriesNumber
    }

    fun withSynopsis(synopsis: String) = apply {
        this.synopsis = synopsis
    }

    fun withViewedOn(viewedOn: String) = apply {
        this.viewedOn = viewedOn
    }

    companion object {

        @JvmStatic
        fun aContinueWatchingItem() = ContinueWatchingItemBuilder()
    }
}
