/*
 * Routes a collection item fragment to the mapper for whichever member fragment is set. Each
 * branch checks one nullable field of CollectionItemFields in a fixed order, so if more than one
 * were set the earliest in the chain would win. Brand, title and series items go through convert
 * with the caller's flags. The remaining kinds use their own conversion methods, which take only
 * the item.
 */
package com.valbelio.itvplayer.services.muninn.mapper.collectionitem

import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.services.muninn.extension.withGraphQlWarning
import com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields

import javax.inject.Inject

/**
 * Holds one injected mapper per item kind and keeps no state of its own, so convert can be called
 * repeatedly with independent items.
 */
class CombinedCollectionItemFieldMapper @Inject internal constructor(
    private val titleCollectionItemMapper: TitleCollectionItemMapper,
    private val brandCollectionItemMapper: BrandCollectionItemMapper,
    private val seriesCollectionItemMapper: SeriesCollectionItemMapper,
    private val simulcastSpotCollectionItemMapper: SimulcastCollectionItemMapper,
    private val fastChannelCollectionItemMapper: FastChannelCollectionItemMapper,
    private val upsellCollectionItemMapper: UpsellCollectionItemMapper,
    private val collectionCollectionItemMapper: CollectionCollectionItemMapper,
    private val pageCollectionItemMapper: PageCollectionItemMapper,
    private val promoRailItemMapper: PromoRailItemMapper
) : CollectionItemFieldMapper<CollectionItemFields>() {

    override val tag = "CombinedCollectionItemFieldMapper"

    /**
     * Only the brand, title and series branches pass on isPromotion and excludeTimeDependentTags.
     * For simulcast, FAST channel, upsell, collection, page and promo rail items, both flags are
     * ignored.
     */
    override fun convert(
        item: CollectionItemFields,
        isPromotion: Boolean,
        excludeTimeDependentTags: Boolean,
    ): FeedResult? =
        if (item.onBrandCollectionItem != null) {
            brandCollectionItemMapper.convert(
                item = item.onBrandCollectionItem,
                isPromotion = isPromotion,
                excludeTimeDependentTags = excludeTimeDependentTags,
            )
        } else if (item.onTitleCollectionItem != null) {
            titleCollectionItemMapper.convert(
                item = item.onTitleCollectionItem,
                isPromotion = isPromotion,
                excludeTimeDependentTags = excludeTimeDependentTags,
            )
        } else if (item.onSeriesCollectionItem != null) {
            seriesCollectionItemMapper.convert(
                item = item.onSeriesCollectionItem,
                isPromotion = isPromotion,
                excludeTimeDependentTags = excludeTimeDependentTags,
            )
        } else if (item.onSimulcastSpotCollectionItem != null) {
            simulcastSpotCollectionItemMapper.convertPromotion(item = item.onSimulcastSpotCollectionItem)
        } else if (item.onFastChannelSpotCollectionItem != null) {
            fastChannelCollectionItemMapper.convertPromotion(item = item.onFastChannelSpotCollectionItem)
        } else if (item.onUpsellSpotCollectionItem != null) {
            upsellCollectionItemMapper.convertUpsellPromotion(item = item.onUpsellSpotCollectionItem)
        } else if (item.onCollectionCollectionItem != null) {
            collectionCollectionItemMapper.convertCollection(item = item.onCollectionCollectionItem)
        } else if (item.onPageCollectionItem != null) {
            pageCollectionItemMapper.convertPageCollection(item = item.onPageCollectionItem)
        } else if (item.onPromoRailItem != null) {
            promoRailItemMapper.convertPromoRail(item = item.onPromoRailItem)
        } else {
            // When no member fragment is set, null is passed to withGraphQlWarning with the whole
            // item in the message, under this class's tag.
            withGraphQlWarning(
                null,
                tag,
                "Unhandled Collection Item Type : $item"
            )
        }
}
