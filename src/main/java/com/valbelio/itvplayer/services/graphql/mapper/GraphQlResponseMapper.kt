/*
 * Turns GraphQL query results into the app's feed, page and collection entities. Episode,
 * category, films, children and production results pass straight through to the injected mappers.
 * Homepage containers are mapped here: each one is classified by its containerType text as a rail
 * or a promotion. Its collection is built by mapCollectionToMuninComponent, which sends every item
 * through mapCollectionItemFields to combinedCollectionItemFieldMapper. The first hero whose
 * collection has items is placed in front of the rails and promotions. Unknown container types and
 * item types are logged and left out.
 */
package com.valbelio.itvplayer.services.graphql.mapper

import com.apollographql.apollo.api.Response
import com.valbelio.itvplayer.domain.category.entity.CategoryPageDomainEntity
import com.valbelio.itvplayer.domain.category.entity.CategoryPageListItemDomainEntity
import com.valbelio.itvplayer.domain.episode.entity.EpisodePageDomainEntity
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.munin.Collection
import com.valbelio.itvplayer.entities.munin.ContainerType
import com.valbelio.itvplayer.entities.munin.ImageAspectRatio
import com.valbelio.itvplayer.entities.munin.NoOnwardJourney
import com.valbelio.itvplayer.entities.munin.OnwardJourney
import com.valbelio.itvplayer.entities.munin.SubsequentJourney
import com.valbelio.itvplayer.entities.munin.TargetedContainer
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.services.graphql.CollectionRailsQuery
import com.valbelio.itvplayer.services.graphql.EpisodePageQuery
import com.valbelio.itvplayer.services.graphql.GraphQlClient
import com.valbelio.itvplayer.services.graphql.ProductionQuery
import com.valbelio.itvplayer.services.graphql.categories.FilmsQuery
import com.valbelio.itvplayer.services.graphql.fragment.CategoryPageBrandFields
import com.valbelio.itvplayer.services.graphql.fragment.CategoryPageTitleFields
import com.valbelio.itvplayer.services.graphql.fragment.CollectionFields
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields
import com.valbelio.itvplayer.services.graphql.home.ChildrenQuery
import com.valbelio.itvplayer.services.graphql.home.HomepageQuery
import com.valbelio.itvplayer.services.graphql.mapper.categoryPageFieldsMapper.CategoryPageFieldsMapper
import com.valbelio.itvplayer.services.graphql.mapper.categoryPageFieldsMapper.FilmsQueryMapper
import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.CombinedCollectionItemFieldMapper
import com.valbelio.itvplayer.services.graphql.mapper.episodepage.EpisodePageMapper

import javax.inject.Inject

class GraphQlResponseMapper @Inject constructor(
    private val combinedCollectionItemFieldMapper: CombinedCollectionItemFieldMapper,
    private val episodePageMapper: EpisodePageMapper,
    private val categoryPageFieldsMapper: CategoryPageFieldsMapper,
    private val childContentMapper: ChildContentMapper,
    private val filmsQueryMapper: FilmsQueryMapper,
    private val productionMapper: ProductionMapper,
) {
    /**
     * Maps homepage rail and promotion containers to [TargetedContainer]s, placing the first hero
     * that has items in front of them.
     */
    fun mapTargetedContainersResponse(
        targetedContainers: List<HomepageQuery.TargetedContainer>,
        hero: List<HomepageQuery.Hero>? = null
    ): List<TargetedContainer> {
        // mapNotNull keeps input order and drops the nulls from unhandled types. The rail test
        // runs before the promotion test.
        val railsAndPromos = targetedContainers.mapNotNull { targetedContainer ->
            when {
                targetedContainer.isRailContainer() -> targetedContainer.mapAsRailContainerItem()
                targetedContainer.isPromotionContainer() -> targetedContainer.mapAsPromotionContainerItem()
                else -> {
                    // Logging as an error and returning null removes the container without failing
                    // the whole page.
                    DebugLog.e(TAG, "Unhandled container type : ${targetedContainer.fragments.collectionFields.containerType}")
                    null
                }
            }
        }

        // At most one hero is used. For heroes [empty, A, B], only A is placed first; with a null
        // or itemless hero list, the result is just the rails and promotions.
        val heroWithItems = findHeroWithItems(hero) ?: return railsAndPromos

        return listOf(heroWithItems.mapAsHeroContainerItem()) + railsAndPromos
    }

    fun mapEpisodePageResponse(episodePage: EpisodePageQuery.Data): EpisodePageDomainEntity =
        episodePageMapper.convertToEpisodePageDomainEntity(episodePage)

    fun mapCategoryPageResponse(
        categoryPageName: String,
        categoryPageBrandFields: List<CategoryPageBrandFields>,
        categoryPageTitleFields: List<CategoryPageTitleFields>
    ): CategoryPageDomainEntity =
        categoryPageFieldsMapper.convertToCategoryPageDomainEntity(
            categoryPageName,
            categoryPageBrandFields,
            categoryPageTitleFields
        )

    /**
     * The nullable result from filmsQueryMapper is passed through unchanged.
     */
    fun mapFilmsResponse(result: Response<FilmsQuery.Data>): List<CategoryPageListItemDomainEntity>? = filmsQueryMapper.map(result)

    fun mapChildrenContent(response: Response<ChildrenQuery.Data>): List<Programme> = childContentMapper.map(response)

    /**
     * A hero is typed as Promotion and its collection is mapped as a hero collection, so items are
     * capped at five and flagged as hero items. Null ids and names become the text "null".
     */
    fun HomepageQuery.Hero.mapAsHeroContainerItem(): TargetedContainer =
        fragments.collectionFields.run {
            TargetedContainer(
                id.toString(),
                "$name",
                "$destination",
                ContainerType.Promotion,
                mobile,
                mapCollectionToMuninComponent(
                    content?.asCollectionSpot?.collection,
                    isHeroCollection = true
                )
            )
        }

    /**
     * Differs from the rail mapping only in its container type.
     */
    fun HomepageQuery.TargetedContainer.mapAsPromotionContainerItem(): TargetedContainer =
        fragments.collectionFields.run {
            TargetedContainer(
                id.toString(),
                "$name",
                "$destination",
                ContainerType.Promotion,
                mobile,
                mapCollectionToMuninComponent(content?.asCollectionSpot?.collection)
            )
        }

    fun HomepageQuery.TargetedContainer.mapAsRailContainerItem(): TargetedContainer =
        fragments.collectionFields.run {
            TargetedContainer(
                id.toString(),
                "$name",
                "$destination",
                ContainerType.Rail,
                mobile,
                mapCollectionToMuninComponent(content?.asCollectionSpot?.collection)
            )
        }

    /**
     * A rail collection always gets NoOnwardJourney, and its aspect ratio is left to the
     * Collection default. Items that cannot be mapped are dropped.
     */
    fun mapCollectionResponse(collection: CollectionRailsQuery.Collection): com.valbelio.itvplayer.entities.munin.Collection {
        return com.valbelio.itvplayer.entities.munin.Collection(
            title = collection.title,
            subsequentJourney = NoOnwardJourney,
            items = collection.fragments.collectionItems.items.mapNotNull {
                mapCollectionItemFields(it.fragments.collectionItemFields)
            }
        )

    }

    fun mapCollectionToMuninComponent(
        collection: CollectionFields.Collection?,
        isHeroCollection: Boolean = false
    ): com.valbelio.itvplayer.entities.munin.Collection {
        // Hero collections show at most five items
        val items = if (isHeroCollection) {
            // The cap is applied before mapping, so 7 items become 5. If some of those 5 fail to
            // map, fewer than five are shown.
            collection?.items?.take(5)
        } else {
            collection?.items
        }

        // A null collection still yields a Collection: its title is null, it has NoOnwardJourney,
        // it is LANDSCAPE because null is not "2x3", and it has no items.
        return com.valbelio.itvplayer.entities.munin.Collection(
            title = collection?.title,
            subsequentJourney = collection?.subsequentJourney.mapSubsequentJourney(),
            imageAspectRatio = collection?.imageAspectRatio.mapImageAspectRatio(),
            items = mutableListOf<FeedResult>().also { feedResults ->
                items?.forEach { item ->
                    mapCollectionItemFields(
                        item.fragments.collectionItemFields,
                        isHeroCollection
                    )?.let { feedResults.add(it) }
                }
            }
        )
    }

    fun mapCollectionItemFields(
        item: CollectionItemFields,
        isHeroCollection: Boolean = false
    ): FeedResult? {
        // The first matching variant wins, in the order title, brand, series, then simulcast spot.
        // If no variant matches, or the converter returns null, a warning naming the item is
        // logged.
        return (item.asTitleCollectionItem
            ?: item.asBrandCollectionItem
            ?: item.asSeriesCollectionItem
            ?: item.asSimulcastSpotCollectionItem)?.let { collectionItem ->
            combinedCollectionItemFieldMapper.convertToTitle(
                collectionItem,
                isHeroCollection
            )
        } ?: GraphQlClient.withWarningLog(
            TAG,
            "Unhandled Collection Item Type : $item"
        )
    }

    fun mapProduction(result: ProductionQuery.Version): Production = productionMapper.map(result)

    /**
     * Only the exact text "2x3" gives PORTRAIT; null or any other value, such as "16x9", gives
     * LANDSCAPE.
     */
    fun String?.mapImageAspectRatio(): ImageAspectRatio =
        if (this == TWO_BY_THREE) ImageAspectRatio.PORTRAIT else ImageAspectRatio.LANDSCAPE

    fun CollectionFields.SubsequentJourney?.mapSubsequentJourney(): SubsequentJourney {
        return this?.let {
            // Copying the properties into locals lets the else branch use them as non-null.
            val label = this.label
            val destinationUrl = this.destinationUrl
            when {
                // An onward journey needs both a label and a destination URL; if either is
                // missing, there is no onward journey.
                label == null -> NoOnwardJourney
                destinationUrl == null -> NoOnwardJourney
                else -> OnwardJourney(label, destinationUrl)
            }
        } ?: NoOnwardJourney
    }

    /**
     * The comparison is exact and case-sensitive, so "promotion" would not match and would be
     * logged as unhandled.
     */
    fun HomepageQuery.TargetedContainer.isPromotionContainer(): Boolean =
        fragments.collectionFields.containerType == "Promotion"

    fun HomepageQuery.TargetedContainer.isRailContainer(): Boolean =
        fragments.collectionFields.containerType == "Rail"

    fun findHeroWithItems(hero: List<HomepageQuery.Hero>?): HomepageQuery.Hero? {
        // Comparing with true treats a missing content, collection or items list the same as an
        // empty one.
        return hero?.firstOrNull { it.fragments.collectionFields.content?.asCollectionSpot?.collection?.items?.isNotEmpty() == true }
    }

    companion object {
        const val TAG = "GraphQlResponseMapper"
        /**
         * Aspect-ratio value that mapImageAspectRatio treats as portrait.
         */
        const val TWO_BY_THREE = "2x3"
    }
}
