/*
 * Builds Promotion feed results for tests, filling every field with a fixed default that a test
 * can change through the chained with-methods before calling build(). Each setter stores its value
 * in a mutable field and returns the same builder. build() reads all fields at that moment, so
 * calls must come before it. Nested channel and production values are built as soon as their
 * setter is called, while a collection list is kept by reference.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Promotion
import com.valbelio.itvplayer.entities.feed.PromotionType
import com.valbelio.itvplayer.entities.feed.Tier

/**
 * The constructor is private, so instances come only from aPromotion(). The tier and internalTitle
 * fields have no setter, so a built Promotion always carries Tier.Paid and "internalTitle".
 */
class PromotionBuilder private constructor() : FeedResultBuilder<Promotion> {

    private var title = DEFAULT_TITLE
    private var subtitle = DEFAULT_SUBTITLE
    private var position = DEFAULT_POSITION
    private var type: PromotionType = DEFAULT_PROMOTION_TYPE
    private var internalTitle = DEFAULT_INTERNAL_TITLE
    private var imageUrl = DEFAULT_IMAGE_URL
    private var tier: Tier = DEFAULT_TIER
    /**
     * These five fields stay null unless their setter is called, so a default Promotion has no
     * production, channel, collection, url or collection programme id.
     */
    private var production: Production? = null
    private var channel: Channel? = null
    private var collection: List<Promotion>? = null
    private var url: String? = null
    private var collectionProgrammeId: String? = null
    /**
     * Starts as DEFAULT_GENRE. build() always wraps it in a one-element list, so a built Promotion
     * never has an empty genre list.
     */
    private var genre = DEFAULT_GENRE

    /**
     * Arguments are positional, so their order must match the Promotion constructor: tier comes
     * after collectionProgrammeId here, not beside type. Swapping two String arguments would still
     * compile but would put values in the wrong slots.
     */
    override fun build(): Promotion {
        return Promotion(
            title,
            subtitle,
            position,
            type,
            internalTitle,
            imageUrl,
            production,
            channel,
            collection,
            url,
            collectionProgrammeId,
            tier,
            listOf(genre)
        )
    }

    /**
     * The ChannelBuilder is built right away, so changing that builder afterwards does not affect
     * this promotion.
     */
    fun withChannel(channelBuilder: ChannelBuilder): PromotionBuilder {
        this.channel = channelBuilder.build()
        return this
    }

    /**
     * The list itself is stored, not a copy, so later changes to a mutable list passed in show up
     * in the built Promotion.
     */
    fun withCollection(promotions: List<Promotion>): PromotionBuilder {
        this.collection = promotions
        return this
    }

    fun withCollectionProgrammeId(programmeId: String): PromotionBuilder {
        this.collectionProgrammeId = programmeId
        return this
    }

    fun withGenre(genre: String): PromotionBuilder {
        this.genre = genre
        return this
    }

    fun withImageUrl(imageUrl: String): PromotionBuilder {
        this.imageUrl = imageUrl
        return this
    }

    fun withPosition(position: Int): PromotionBuilder {
        this.position = position
        return this
    }

    /**
     * The ProductionBuilder is built at once, as with withChannel, so later changes to it are not
     * seen.
     */
    fun withProduction(productionBuilder: ProductionBuilder): PromotionBuilder {
        this.production = productionBuilder.build()
        return this
    }

    fun withSubtitle(subtitle: String): PromotionBuilder {
        this.subtitle = subtitle
        return this
    }

    fun withTitle(title: String): PromotionBuilder {
        this.title = title
        return this
    }

    fun withType(promotionType: PromotionType): PromotionBuilder {
        this.type = promotionType
        return this
    }

    fun withUrl(url: String): PromotionBuilder {
        this.url = url
        return this
    }


    companion object {

        const val DEFAULT_TITLE = "title"
        const val DEFAULT_SUBTITLE = "subtitle"
        const val DEFAULT_POSITION = 0
        /**
         * Unlike the const defaults, these two are private, so tests cannot refer to them when
         * checking results.
         */
        private val DEFAULT_PROMOTION_TYPE = PromotionType.CATCHUP
        private val DEFAULT_TIER = Tier.Paid
        const val DEFAULT_INTERNAL_TITLE = "internalTitle"
        const val DEFAULT_IMAGE_URL = "image_url"
        const val DEFAULT_GENRE = "Drama & Soap"

        fun aPromotion(): PromotionBuilder {
            return PromotionBuilder()
        }
    }
}
