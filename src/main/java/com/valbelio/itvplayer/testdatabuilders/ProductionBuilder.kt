/*
 * Builds Production test fixtures through a fluent builder: each with... setter overwrites one
 * private field and returns the same builder, and build() copies the current field values into a
 * new Production. Fields start from the companion defaults, so an unconfigured builder already
 * yields a Production with series number, episode number and episode title all set. The builder is
 * mutable and can be built from more than once. Later setters overwrite earlier ones, including
 * the grouped metadata setters that assign three fields at once.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.Category
import com.valbelio.itvplayer.entities.feed.MerchandisingTag
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.entities.feed.TitleType
import com.valbelio.itvplayer.entities.feed.Variant

class ProductionBuilder : FeedResultBuilder<Production> {
    companion object {
        const val DEFAULT_PRODUCTION_ID = "ProductionId"
        const val DEFAULT_EPISODE_ID = "episode_id"
        const val DEFAULT_LAST_BROADCAST_DATE = 1485936000000L
        const val DEFAULT_EPISODE_NUMBER = 1
        const val DEFAULT_SYNOPSES_SHORT = "synopses_short"
        const val DEFAULT_IMAGE_URL = "image_url"
        const val DEFAULT_EPISODE_TITLE = "Fooooos"
        const val DEFAULT_SERIES_NUMBER = 1
        @JvmField
        val DEFAULT_GUIDANCE: String? = null

        /**
         * Built once when the companion is initialised and shared by every ProductionBuilder, so
         * all builders that keep the default channel or programme pass the same instances to their
         * Productions.
         */
        val DEFAULT_CHANNEL = ChannelBuilder().build()
        val DEFAULT_PROGRAMME = ProgrammeBuilder()
            .build()

        fun aProduction() = ProductionBuilder()
    }

    /**
     * Created per builder instance rather than held in the companion, so mutating one builder's
     * default variants or categories list leaves other builders' lists untouched.
     */
    private fun createDefaultVariants() = mutableListOf(VariantBuilder().build())
    private fun createDefaultCategories() = mutableListOf(Category("itv", ""))

    private var productionId = DEFAULT_PRODUCTION_ID
    private var nextProductionId: String? = null
    private var episodeId = DEFAULT_EPISODE_ID
    private var episodeTitle: String? = DEFAULT_EPISODE_TITLE
    private var episodeNumber: Int? = DEFAULT_EPISODE_NUMBER
    private var seriesNumber: Int? = DEFAULT_SERIES_NUMBER
    private var playlistUrl = ""
    private var imageUrl = DEFAULT_IMAGE_URL
    private var channel = DEFAULT_CHANNEL
    private var synopsesShort = DEFAULT_SYNOPSES_SHORT
    private var synopsisLong: String? = null
    /**
     * Starts null; withGuidance only accepts a non-null String, so once set it cannot be returned
     * to null through this builder.
     */
    private var guidance = DEFAULT_GUIDANCE
    private var lastBroadcastDate: Long? = DEFAULT_LAST_BROADCAST_DATE
    private var duration: Long? = 0L
    private var variants: MutableList<Variant> = createDefaultVariants()
    private var programme: Programme = DEFAULT_PROGRAMME
    private var categories = createDefaultCategories()
    private var isBritBox: Boolean = false
    private var tags = emptyList<MerchandisingTag>()
    private var titleType: TitleType = TitleType.Unknown
    private var tier: Tier = Tier.Free
    private var isSeriesLongRunning: Boolean? = false

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in every
     * subsequent build().
     */
    fun with(variants: MutableList<Variant>): ProductionBuilder {
        this.variants = variants
        return this
    }

    fun withCategories(categories: MutableList<Category>): ProductionBuilder {
        this.categories = categories
        return this
    }

    fun withChannel(channel: Channel): ProductionBuilder {
        this.channel = channel
        return this
    }

    fun withDuration(millis: Long?): ProductionBuilder {
        this.duration = millis
        return this
    }

    fun withEpisode(episodeNumber: Int?): ProductionBuilder {
        this.episodeNumber = episodeNumber
        return this
    }

    fun withEpisodeId(episodeId: String): ProductionBuilder {
        this.episodeId = episodeId
        return this
    }

    fun withEpisodeTitle(episodeTitle: String?): ProductionBuilder {
        this.episodeTitle = episodeTitle
        return this
    }

    fun withGuidance(guidance: String): ProductionBuilder {
        this.guidance = guidance
        return this
    }

    fun withImageUrl(imageUrl: String): ProductionBuilder {
        this.imageUrl = imageUrl
        return this
    }

    /**
     * With no argument the flag becomes true; pass false to clear it again.
     */
    fun withIsBritBox(isBritBox: Boolean = true): ProductionBuilder {
        this.isBritBox = isBritBox
        return this
    }

    fun withIsSeriesLongRunning(isLongRunning: Boolean?): ProductionBuilder {
        this.isSeriesLongRunning = isLongRunning
        return this
    }

    fun withLastBroadcastDate(lastBroadcastDate: Long): ProductionBuilder {
        this.lastBroadcastDate = lastBroadcastDate
        return this
    }

    /**
     * The withMetaDataType* and withNoMetaData setters each assign seriesNumber, episodeNumber and
     * episodeTitle together, nulling whichever are outside the named pattern, so they overwrite
     * earlier withSeries, withEpisode or withEpisodeTitle calls. Example:
     * withSeries(3).withMetaDataTypeEpisode(2) builds seriesNumber null, episodeNumber 2,
     * episodeTitle null.
     */
    fun withMetaDataTypeEpisode(episode: Int = 1): ProductionBuilder {
        this.seriesNumber = null
        this.episodeNumber = episode
        this.episodeTitle = null
        return this
    }

    fun withMetaDataTypeEpisodeAndTitle(
            episode: Int = 1,
            episodeTitle: String = DEFAULT_EPISODE_TITLE
    ): ProductionBuilder {
        this.seriesNumber = null
        this.episodeNumber = episode
        this.episodeTitle = episodeTitle
        return this
    }

    fun withMetaDataTypeSeriesAndEpisode(series: Int = 1, episode: Int = 1): ProductionBuilder {
        this.seriesNumber = series
        this.episodeNumber = episode
        this.episodeTitle = null
        return this
    }

    fun withMetaDataTypeSeriesAndEpisodeAndTitle(
            series: Int = 1,
            episode: Int = 1,
            episodeTitle: String = DEFAULT_EPISODE_TITLE
    ): ProductionBuilder {
        this.seriesNumber = series
        this.episodeNumber = episode
        this.episodeTitle = episodeTitle
        return this
    }

    /**
     * Only the title survives here: series and episode numbers are both nulled.
     */
    fun withMetaDataTypeTitle(episodeTitle: String = DEFAULT_EPISODE_TITLE): ProductionBuilder {
        this.seriesNumber = null
        this.episodeNumber = null
        this.episodeTitle = episodeTitle
        return this
    }

    fun withNextProductionId(nextProductionId: String): ProductionBuilder {
        this.nextProductionId = nextProductionId
        return this
    }

    /**
     * Nulls all three metadata fields, the opposite of a default builder, where all three are set.
     */
    fun withNoMetaData(): ProductionBuilder {
        this.seriesNumber = null
        this.episodeNumber = null
        this.episodeTitle = null
        return this
    }

    fun withPlaylistUrl(playlistUrl: String): ProductionBuilder {
        this.playlistUrl = playlistUrl
        return this
    }

    fun withProductionId(productionId: String): ProductionBuilder {
        this.productionId = productionId
        return this
    }

    fun withSeries(seriesNumber: Int?): ProductionBuilder {
        this.seriesNumber = seriesNumber
        return this
    }

    fun withSynopsisLong(synopsisLong: String): ProductionBuilder {
        this.synopsisLong = synopsisLong
        return this
    }

    /**
     * Sets synopsesShort; the parameter name synopsesNinety does not change which field is
     * written.
     */
    fun withSynopsisShort(synopsesNinety: String): ProductionBuilder {
        this.synopsesShort = synopsesNinety
        return this
    }

    fun withTier(tier: Tier): ProductionBuilder {
        this.tier = tier
        return this
    }

    fun withTitleType(type: TitleType): ProductionBuilder {
        this.titleType = type
        return this
    }

    /**
     * Creates a new Production on every call, passing this builder's own variants and categories
     * list instances. The !! on lastBroadcastDate cannot fail through this builder, because its
     * only setter takes a non-null Long; the !! on duration throws NullPointerException after
     * withDuration(null).
     */
    override fun build() = Production(
        productionId = productionId,
        nextProductionId = nextProductionId,
        episodeId = episodeId,
        episodeTitle = episodeTitle,
        episodeNumber = episodeNumber,
        seriesNumber = seriesNumber,
        playlistUrl = playlistUrl,
        imageUrl = imageUrl,
        channel = channel,
        synopsesShort = synopsesShort,
        synopsesLong = synopsisLong,
        guidance = guidance,
        lastBroadcastDate = lastBroadcastDate!!,
        productionDuration = duration!!,
        variants = variants,
        programme = programme,
        categories = categories,
        isBritBox = isBritBox,
        titleType = titleType,
        tags = tags,
        tier = tier,
        isSeriesLongRunning = isSeriesLongRunning
    )

    /**
     * Builds the programme immediately, so changes made to programmeBuilder after this call do not
     * reach the Production.
     */
    fun with(programmeBuilder: ProgrammeBuilder): ProductionBuilder {
        this.programme = programmeBuilder.build()
        return this
    }

    /**
     * Replaces the tag list with a one-element list; calling it twice keeps only the last tag.
     */
    fun with(tag: MerchandisingTag): ProductionBuilder {
        tags = listOf(tag)
        return this
    }
}
