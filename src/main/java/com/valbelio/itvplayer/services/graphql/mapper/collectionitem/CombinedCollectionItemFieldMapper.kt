/*
 * Routes a collection item to the mapper for its concrete fragment type and returns that mapper's
 * result. The is checks run top to bottom. Only the title mapper receives isHeroCollection; the
 * brand and series mappers get their default of false, and simulcast spots go through
 * convertPromotion instead of convertToTitle. Any other type is reported through
 * GraphQlClient.withWarningLog under this class's tag.
 */
package com.valbelio.itvplayer.services.graphql.mapper.collectionitem

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.services.graphql.GraphQlClient
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields
import javax.inject.Inject

class CombinedCollectionItemFieldMapper @Inject constructor(
    private val titleCollectionItemMapper: TitleCollectionItemMapper,
    private val brandCollectionItemMapper: BrandCollectionItemMapper,
    private val seriesCollectionItemMapper: SeriesCollectionItemMapper,
    private val simulcastSpotCollectionItemMapper: SimulcastCollectionItemMapper
) : CollectionItemFieldMapper<CollectionItemFields.CollectionItemFieldCollectionItem>() {

    override fun convertToTitle(
        item: CollectionItemFields.CollectionItemFieldCollectionItem,
        isHeroCollection: Boolean
    ): FeedResult? = when {
        item is CollectionItemFields.AsBrandCollectionItem ->
            brandCollectionItemMapper.convertToTitle(item)

        item is CollectionItemFields.AsTitleCollectionItem ->
            titleCollectionItemMapper.convertToTitle(item, isHeroCollection)

        item is CollectionItemFields.AsSeriesCollectionItem ->
            seriesCollectionItemMapper.convertToTitle(item)

        item is CollectionItemFields.AsSimulcastSpotCollectionItem ->
            simulcastSpotCollectionItemMapper.convertPromotion(item)

        else -> GraphQlClient.withWarningLog(tag, "Unhandled Collection Item Type : $item")
    }

    /**
     * A getter returning the companion constant, which the unhandled-type warning uses.
     */
    override val tag: String
        get() = TAG

    companion object {
        private const val TAG = "CombinedCollectionItemFieldMapper"
    }
}
