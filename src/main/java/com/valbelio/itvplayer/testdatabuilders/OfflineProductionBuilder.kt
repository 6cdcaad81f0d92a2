/*
 * Builds OfflineProduction test values through a fluent builder where each with-method stores one
 * field and returns the same builder, and build() copies the stored fields into a new
 * OfflineProduction. Fields that were never set keep the companion defaults. Channel and programme
 * fields cannot be set: build() reads them from DEFAULT_CHANNEL and DEFAULT_PROGRAMME, which the
 * companion builds once, so every production from this class shares them. A builder can be reused,
 * since build() does not change its state and later with-calls only affect later builds.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.Category
import com.valbelio.itvplayer.entities.feed.OfflineProduction
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.entities.feed.Variant

class OfflineProductionBuilder : FeedResultBuilder<OfflineProduction> {

    /**
     * Public and set directly rather than through a with-method; both are null by default and are
     * passed unchanged to build().
     */
    var partnership: String? = null
    var contentOwner: String? = null
    private var licenseKey: String? = null
    private var guidance: String? = DEFAULT_GUIDANCE
    private var productionId = DEFAULT_PRODUCTION_ID
    private var lastBroadcastDate: Long? = DEFAULT_LAST_BROADCAST_DATE
    private var synopsesShort = DEFAULT_SYNOPSES_SHORT
    private var playbackVariant: Variant? = null
    private var synopsisLong: String? = null
    /**
     * Nullable so that withDuration can accept null, but build() unwraps it with !!, so a null
     * duration makes build() throw NullPointerException.
     */
    private var duration: Long? = 0L
    private var imageUrl = DEFAULT_IMAGE_URL
    private var playlistUrl = ""
    private var episodeId = DEFAULT_EPISODE_ID
    private var episodeTitle: String? = DEFAULT_EPISODE_TITLE
    private var seriesNumber: Int? = DEFAULT_SERIES_NUMBER
    private var episodeNumber: Int? = DEFAULT_EPISODE_NUMBER

    /**
     * Each read builds a fresh Channel, unlike DEFAULT_CHANNEL, which is built once and is what
     * build() actually uses.
     */
    val defaultChannel: Channel
        get() = ChannelBuilder().build()
    val defaultProgramme: Programme
        get() = ProgrammeBuilder().build()

    fun createDefaultCategories(): List<Category> =
        mutableListOf(
            Category("itv", "")
        )

    fun withDuration(duration: Long?) = apply { this.duration = duration }
    fun withEpisode(episodeNumber: Int?) = apply { this.episodeNumber = episodeNumber }
    fun withEpisodeId(episodeId: String) = apply { this.episodeId = episodeId }
    fun withEpisodeTitle(episodeTitle: String?) = apply { this.episodeTitle = episodeTitle }
    fun withGuidance(guidance: String) = apply { this.guidance = guidance }
    fun withImageUrl(imageUrl: String) = apply { this.imageUrl = imageUrl }
    fun withLastBroadcastDate(lastBroadcastDate: Long) = apply { this.lastBroadcastDate = lastBroadcastDate }
    fun withLicenseKey(licenseKey: String?) = apply { this.licenseKey = licenseKey }
    fun withPlaybackVariant(playbackVariant: Variant) = apply { this.playbackVariant = playbackVariant }
    fun withPlaylistUrl(playlistUrl: String) = apply { this.playlistUrl = playlistUrl }
    fun withProductionId(productionId: String) = apply { this.productionId = productionId }
    fun withSeries(seriesNumber: Int?) = apply { this.seriesNumber = seriesNumber }
    fun withSynopsisLong(synopsisLong: String) = apply { this.synopsisLong = synopsisLong }
    fun withSynopsisShort(synopsesNinety: String) = apply { this.synopsesShort = synopsesNinety }

    /**
     * The tier is always Free, and lastBroadcastDate and duration must be non-null here or the !!
     * unwrap throws.
     */
    override fun build(): OfflineProduction =
        OfflineProduction(
            productionId = productionId,
            episodeId = episodeId,
            episodeTitle = episodeTitle,
            episodeNumber = episodeNumber,
            seriesNumber = seriesNumber,
            imageUrl = imageUrl,
            guidance = guidance,
            lastBroadcastDate = lastBroadcastDate!!,
            duration = duration!!,
            playlistUrl = playlistUrl,
            playbackVariant = playbackVariant,
            channelName = DEFAULT_CHANNEL.name,
            registrationRequired = DEFAULT_CHANNEL.registrationRequired,
            canBeRated = DEFAULT_CHANNEL.canContentBeRated,
            accessibilityName = DEFAULT_CHANNEL.accessibilityName,
            programmeId = DEFAULT_PROGRAMME.programmeId,
            title = DEFAULT_PROGRAMME.title,
            synopsesShort = synopsesShort,
            tier = Tier.Free,
            partnership = partnership,
            contentOwner = contentOwner
        )

    companion object {
        const val DEFAULT_PRODUCTION_ID = "ProductionId"
        const val DEFAULT_LAST_BROADCAST_DATE = 1485936000000L
        const val DEFAULT_SYNOPSES_SHORT = "synopses_short"
        const val DEFAULT_IMAGE_URL = "image_url"
        const val DEFAULT_EPISODE_ID = "episode_id"
        const val DEFAULT_EPISODE_TITLE = "Fooooos"
        const val DEFAULT_SERIES_NUMBER = 1
        const val DEFAULT_EPISODE_NUMBER = 1
        // A nullable String cannot be a const val, so @JvmField exposes it to Java callers as a
        // plain static field instead.
        @JvmField
        val DEFAULT_GUIDANCE: String? = null

        fun anOfflineProduction() = OfflineProductionBuilder()

        // Initialized once when the companion loads; build() copies the channel and programme
        // fields from these shared instances.
        val DEFAULT_PROGRAMME = ProgrammeBuilder().build()
        val DEFAULT_CHANNEL = ChannelBuilder().build()
    }
}
