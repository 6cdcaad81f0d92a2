/*
 * Builds HsvPromotion test values from fixed defaults: position 0, CATCHUP type, placeholder
 * titles, an image link with an empty URL and no target URL, and no embedded part. Chained with*
 * calls overwrite these before build(). withProductionAndChannel sets the embedded channel and
 * production, and withPromotions nests other promotions inside that embedded part, so it must be
 * called after withProductionAndChannel. Calling withProductionAndChannel afterwards discards the
 * nested list.
 */
package com.valbelio.itvplayer.hsvtestdatabuilders

import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvImage
import com.valbelio.itvplayer.shared.hsvmodel.model.promotions.HsvEmbeddedInInnerPromotion
import com.valbelio.itvplayer.shared.hsvmodel.model.promotions.HsvEmbeddedInPromotion
import com.valbelio.itvplayer.shared.hsvmodel.model.promotions.HsvInnerPromotion
import com.valbelio.itvplayer.shared.hsvmodel.model.promotions.HsvLinksInPromotion
import com.valbelio.itvplayer.shared.hsvmodel.model.promotions.HsvPromotion
import com.valbelio.itvplayer.shared.hsvmodel.model.promotions.HsvPromotionType
import com.valbelio.itvplayer.shared.hsvmodel.model.promotions.HsvUrl

import kotlin.jvm.JvmStatic

class HsvPromotionBuilder {

    private var position: Int = DEFAULT_POSITION
    private var title: String = DEFAULT_TITLE
    private var subtitle: String = DEFAULT_SUBTITLE
    private var type: HsvPromotionType = DEFAULT_TYPE
    private var links: HsvLinksInPromotion = DEFAULT_LINKS_IN_PROMOTION
    /**
     * Null until withProductionAndChannel runs, and withPromotions requires it to be non-null.
     */
    private var embedded: HsvEmbeddedInPromotion? = DEFAULT_EMBEDDED_IN_PROMOTION
    private var internalTitle = INTERNAL_TITLE

    fun build(): HsvPromotion {
        return HsvPromotion(
                position,
                type,
                internalTitle,
                title,
                subtitle,
                links,
                embedded)
    }

    fun withInternalTitle(title: String) : HsvPromotionBuilder {
        this.internalTitle = title
        return this
    }

    /**
     * Replaces both links at once; the image is always created with false as its second argument.
     */
    fun withLinks(imageUrl: String, url: String) : HsvPromotionBuilder {
        links = HsvLinksInPromotion(HsvImage(imageUrl, false), HsvUrl(url))
        return this
    }

    fun withPosition(position: Int): HsvPromotionBuilder {
        this.position = position
        return this
    }

    /**
     * The production builder may be null, giving a null embedded production; the nested promotion
     * list is reset to null.
     */
    fun withProductionAndChannel(productionBuilder: HsvProductionBuilder?, channelBuilder: HsvChannelBuilder): HsvPromotionBuilder {
        embedded = HsvEmbeddedInPromotion(channelBuilder.build(), productionBuilder?.build(), null)
        return this
    }

    fun withPromotions(promotions: List<HsvPromotion>): HsvPromotionBuilder {
        // Throws NullPointerException if withProductionAndChannel has not run first, because
        // embedded starts as null.
        val embeddedNotNull = this.embedded!!
        this.embedded = HsvEmbeddedInPromotion(
                embeddedNotNull.channel,
                embeddedNotNull.production,
                promotions.map { HsvInnerPromotion(
                        it.type,
                        it.title,
                        it.subtitle,
                        it.links,
                        it.embedded?.let {
                            // Here it is the nested promotion's embedded part. A null production
                            // throws, while a promotion with no embedded part yields a null inner
                            // embedded value.
                            HsvEmbeddedInInnerPromotion(it.channel, it.production!!)
                        })
                })
        return this
    }

    fun withSubtitle(subtitle: String): HsvPromotionBuilder {
        this.subtitle = subtitle
        return this
    }

    fun withTitle(title: String): HsvPromotionBuilder {
        this.title = title
        return this
    }

    fun withType(type: HsvPromotionType): HsvPromotionBuilder {
        this.type = type
        return this
    }

    companion object {

        @JvmStatic
        fun aHsvPromotion(): HsvPromotionBuilder = HsvPromotionBuilder()

        private const val DEFAULT_POSITION = 0
        private const val DEFAULT_TITLE = "TITLE"
        private const val DEFAULT_SUBTITLE = "SUBTITLE"
        val DEFAULT_TYPE = HsvPromotionType.CATCHUP
        val DEFAULT_LINKS_IN_PROMOTION = HsvLinksInPromotion(HsvImage("", false), null)
        /**
         * Inferred as Nothing?; the field's declared type lets a real value replace it later.
         */
        val DEFAULT_EMBEDDED_IN_PROMOTION = null

        private const val INTERNAL_TITLE = "INTERNAL TITLE"
    }
}
