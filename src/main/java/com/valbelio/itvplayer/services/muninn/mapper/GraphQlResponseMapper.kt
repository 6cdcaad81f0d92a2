/*
 * Turns GraphQL query results into the app's page, rail, feed and PreTx models. Page and PreTx
 * responses are broken into targeted containers by toTargetedContainer. It maps collection spots
 * into rails and everything else into tabbed rails. Collection contents go through
 * mapCollectionToContent and then mapCollectionItem, which hands each item to the combined item
 * mapper. Category, children, programme-page and production responses go to injected mappers, with
 * category lists first stripped of null entries. The class keeps no mutable state, and the only
 * outside value it reads while mapping is the PreTx live-experience flag.
 */
package com.valbelio.itvplayer.services.muninn.mapper

import com.apollographql.apollo.api.ApolloResponse
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.munin.ContainerType
import com.valbelio.itvplayer.core.model.munin.Content
import com.valbelio.itvplayer.core.model.munin.ContentType
import com.valbelio.itvplayer.core.model.munin.DisplayType
import com.valbelio.itvplayer.core.model.munin.ImageAspectRatio
import com.valbelio.itvplayer.core.model.munin.NoOnwardJourney
import com.valbelio.itvplayer.core.model.munin.OnwardJourney
import com.valbelio.itvplayer.core.model.munin.Page
import com.valbelio.itvplayer.core.model.munin.TabbedRailCollection
import com.valbelio.itvplayer.core.model.munin.TabbedRailContents
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.services.muninn.ChildrenQuery
import com.valbelio.itvplayer.services.muninn.CollectionRailsQuery
import com.valbelio.itvplayer.services.muninn.PageQuery
import com.valbelio.itvplayer.services.muninn.PreTxQuery
import com.valbelio.itvplayer.services.muninn.ProductionQuery
import com.valbelio.itvplayer.services.muninn.ProgrammePageQuery
import com.valbelio.itvplayer.services.muninn.extension.withGraphQlWarning
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields
import com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields
import com.valbelio.itvplayer.services.muninn.fragment.ContentFields
import com.valbelio.itvplayer.services.muninn.mapper.categoryPageFieldsMapper.CategoryPageFieldsMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.CombinedCollectionItemFieldMapper
import com.valbelio.itvplayer.services.muninn.mapper.common.AttributionMapper
import com.valbelio.itvplayer.services.muninn.mapper.programmepage.ProgrammePageMapper
import com.valbelio.itvplayer.services.muninn.model.Trailer

import javax.inject.Inject

/**
 * Maps GraphQL response models to the app's munin and feed models.
 */
class GraphQlResponseMapper @Inject constructor(
    private val combinedCollectionItemFieldMapper: CombinedCollectionItemFieldMapper,
    private val programmePageMapper: ProgrammePageMapper,
    private val categoryPageFieldsMapper: CategoryPageFieldsMapper,
    private val childContentMapper: ChildContentMapper,
    private val productionMapper: ProductionMapper,
    private val attributionMapper: AttributionMapper,
    private val appConfigFlagReader: AppConfigFlagReader,
) {

    /**
     * Builds one container from a content fragment. A collection spot becomes a Rail whose items
     * are mapped without a size limit. Any other content, including none at all, becomes a
     * TabbedRail with no items of its own, and its tabs carry only collection ids and counts.
     */
    fun toTargetedContainer(fields: ContentFields): TargetedContainer {
        val collectionSpot = fields.content?.onCollectionSpot
        // Being a rail depends only on whether the content resolves to a collection spot; the
        // fragment's containerType string is not consulted here.
        val isRail = collectionSpot != null

        val id = fields.id.toString()
        val name = fields.name ?: ""
        val destination = fields.destination ?: ""
        val containerType = if (isRail) ContainerType.Rail else ContainerType.TabbedRail

        // The platform-specific display type wins when present. If neither value matches an enum
        // entry, displayType is null rather than a default.
        val platformSpecificDisplayType = fields.platformSpecificDisplayType ?: fields.displayType
        val displayType = DisplayType.entries.find { it.value == platformSpecificDisplayType }

        val content = if (collectionSpot != null) {
            mapCollectionToContent(collectionSpot.collection, limitNumberOfItems = false)
        } else {
            // If the content is not a tabbed rail spot either, this is null, which leaves title
            // and banner null and the tab list empty.
            val tabbedRailSpot = fields.content?.onTabbedRailSpot
            Content(
                title = tabbedRailSpot?.title,
                bannerImageUrl = tabbedRailSpot?.imageUrl,
                subsequentJourney = NoOnwardJourney,
                items = emptyList(),
                tabs = tabbedRailSpot?.tabs.orEmpty().mapNotNull {
                    // A tab without a collection is dropped, so tab indexes in the result can have
                    // gaps.
                    val collection = it.collection ?: return@mapNotNull null

                    val onward = collection.subsequentJourney?.let { journey ->
                        val label = journey.label
                        val destinationUrl = journey.destinationUrl
                        // An onward journey needs both a label and a destination URL. A missing
                        // image URL is allowed, but missing either of the other two falls back to
                        // NoOnwardJourney.
                        if (label != null && destinationUrl != null) {
                            OnwardJourney(
                                title = label,
                                destinationUrl = destinationUrl,
                                imageUrl = journey.imageUrl,
                            )
                        } else {
                            null
                        }
                    }

                    TabbedRailContents(
                        index = it.index,
                        tabTitle = it.title,
                        collection = TabbedRailCollection(
                            collectionId = collection.id,
                            itemCount = collection.itemCount,
                            subsequentJourney = onward ?: NoOnwardJourney,
                        ),
                    )
                },
                contentType = ContentType.TabbedRailTabs,
            )
        }

        return TargetedContainer(
            id = id,
            name = name,
            destination = destination,
            containerType = containerType,
            isMobileSpecific = fields.mobile,
            displayType = displayType,
            content = content,
        )
    }

    /**
     * Returns a feed result only when the item matches a known fragment variant and the combined
     * mapper can convert it. Otherwise the GraphQL warning helper is called with the raw fields.
     */
    fun mapCollectionItem(
        fields: CollectionItemFields,
        limitNumberOfItems: Boolean,
        excludeTimeDependentTags: Boolean,
    ): FeedResult? {
        // These nine variants are the item shapes the combined mapper is handed. Fields matching
        // none of them skip conversion entirely.
        val hasItemType = fields.onTitleCollectionItem != null ||
            fields.onBrandCollectionItem != null ||
            fields.onSeriesCollectionItem != null ||
            fields.onSimulcastSpotCollectionItem != null ||
            fields.onCollectionCollectionItem != null ||
            fields.onPageCollectionItem != null ||
            fields.onFastChannelSpotCollectionItem != null ||
            fields.onUpsellSpotCollectionItem != null ||
            fields.onPromoRailItem != null

        if (hasItemType) {
            val feedResult = combinedCollectionItemFieldMapper.convert(
                item = fields,
                limitNumberOfItems,
                excludeTimeDependentTags,
            )
            // A known variant whose conversion still yields null falls through to the same warning
            // path as an unknown variant.
            if (feedResult != null) return feedResult
        }
        return null.withGraphQlWarning(
            tag = "GraphQlResponseMapper",
            message = "Unhandled Collection Item Type : $fields",
        )
    }

    /**
     * With limitNumberOfItems true, at most the first five items are mapped, so a collection of
     * eight yields at most five results. Items that fail to map are dropped after the cut, so
     * fewer can remain. A null collection gives an empty Content with no title and no onward
     * journey.
     */
    fun mapCollectionToContent(collection: ContentFields.Collection?, limitNumberOfItems: Boolean): Content {
        val mappedCollectionItems = if (limitNumberOfItems) collection?.items?.take(5) else collection?.items

        return Content(
            title = collection?.title,
            items = mappedCollectionItems
                ?.mapNotNull {
                    // When the collection does not say whether to exclude time-dependent tags, the
                    // limit flag decides. A limited collection excludes them and an unlimited one
                    // keeps them.
                    mapCollectionItem(
                        it.collectionItemFields,
                        limitNumberOfItems,
                        collection?.excludeTimeDependentTags ?: limitNumberOfItems,
                    )
                }.orEmpty(),
            subsequentJourney = collection?.subsequentJourney?.let { onwardJourney ->
                val label = onwardJourney.label
                val destinationUrl = onwardJourney.destinationUrl
                if (label != null && destinationUrl != null) {
                    OnwardJourney(
                        title = label,
                        imageUrl = onwardJourney.imageUrl,
                        destinationUrl = destinationUrl,
                    )
                } else {
                    // A journey present but missing its label or destination URL is treated the
                    // same as no journey.
                    NoOnwardJourney
                }
            } ?: NoOnwardJourney,
            imageAspectRatio = if (collection?.imageAspectRatio == "2x3") {
                ImageAspectRatio.PORTRAIT
            } else {
                ImageAspectRatio.LANDSCAPE
            },
        )
    }

    /**
     * Null brand and title entries are removed before the category mapper sees the lists, so it
     * receives only non-null fields.
     */
    fun mapCategoryAToZResponse(
        categoryPageName: String,
        categoryPageBrandFields: List<CategoryPageBrandFields?>,
        categoryPageTitleFields: List<CategoryPageTitleFields?>,
    ): List<Programme> =
        categoryPageFieldsMapper.mapCategoryToFeedResults(categoryPageName, categoryPageBrandFields.filterNotNull(), categoryPageTitleFields.filterNotNull())

    /**
     * Each of the three lists is filtered of nulls independently and passed on in the same order
     * it arrived.
     */
    fun mapCategoryLatestNewsResponse(
        categoryPageBrandFieldsByCategories: List<CategoryPageBrandFields?>,
        categoryPageTitleFields: List<CategoryPageTitleFields?>,
        categoryPageBrandFieldsByCCIDs: List<CategoryPageBrandFields?>,
    ): List<FeedResult> =
        categoryPageFieldsMapper.mapLatestNewsToFeedResults(
            categoryPageBrandFieldsByCategories.filterNotNull(),
            categoryPageTitleFields.filterNotNull(),
            categoryPageBrandFieldsByCCIDs.filterNotNull(),
        )

    fun mapChildrenContent(response: ApolloResponse<ChildrenQuery.Data>): List<Programme> =
        childContentMapper.map(response)

    /**
     * Maps a standalone collection rail. Unlike mapCollectionToContent, it never limits items and
     * takes the time-dependent tag flag directly from the response, with no fallback. It also
     * carries the image URL, ad flag and channel name.
     */
    fun mapCollectionResponse(collection: CollectionRailsQuery.Collection): Content {
        return Content(
            title = collection.title,
            imageUrl = collection.imageUrl,
            items = collection
                .collectionItems
                .items
                .mapNotNull {
                    // An unlimited mapping is requested here, so every item is sent to
                    // mapCollectionItem and only unmappable ones are dropped.
                    mapCollectionItem(
                        it.collectionItemFields,
                        false,
                        collection.collectionItems.excludeTimeDependentTags,
                    )
                },
            subsequentJourney = collection.subsequentJourney?.let { onwardJourney ->
                val label = onwardJourney.label
                val destinationUrl = onwardJourney.destinationUrl
                if (label != null && destinationUrl != null) {
                    OnwardJourney(
                        title = label,
                        imageUrl = onwardJourney.imageUrl,
                        destinationUrl = destinationUrl,
                    )
                } else {
                    NoOnwardJourney
                }
            } ?: NoOnwardJourney,
            adserved = collection.adServed,
            channel = collection.channel?.name?.name,
        )
    }

    fun mapPageResponse(page: PageQuery.Page): Page {
        // Entries with no targeted container are discarded first. Rails and the promotion are then
        // picked from the remaining list.
        val containerData = page.items
            .filter { it?.targetedContainer != null }

        var targetedContainers: MutableList<TargetedContainer> =
            containerData.filter {
                // Only containers whose type string is exactly "Rail" become rails, and they keep
                // the order they have in the response.
                it?.targetedContainer?.contentFields?.containerType == "Rail"
            }.mapNotNull {
                it?.targetedContainer?.let { container ->
                    val containerType = container.contentFields.containerType
                    when (containerType) {
                        "Rail" -> toTargetedContainer(container.contentFields)
                        else -> {
                            DebugLog.e(
                                tag = "GraphQlResponseMapper",
                                message = "Unhandled container type : ${container.contentFields.containerType}",
                            )
                            null
                        }
                    }
                }
            }.toMutableList()

        // The promotion container, if any, goes in front of the rails
        containerData.find {
            // Only the first "Promotion" container is used; any later ones are ignored.
            it?.targetedContainer?.contentFields?.containerType == "Promotion"
        }?.targetedContainer?.let {
            val contentFields = it.contentFields
            // The promotion is mapped as a collection limited to five items. When the collection
            // gives no time-dependent tag flag, those tags are excluded.
            val promotion = TargetedContainer(
                id = contentFields.id.toString(),
                name = contentFields.name ?: "",
                destination = contentFields.destination ?: "",
                containerType = ContainerType.Promotion,
                isMobileSpecific = contentFields.mobile,
                content = mapCollectionToContent(
                    contentFields.content?.onCollectionSpot?.collection,
                    limitNumberOfItems = true,
                ),
            )
            // Prepending keeps the rail order, so rails A and B with promotion P come out as P, A,
            // B.
            targetedContainers = (listOf(promotion) + targetedContainers).toMutableList()
        }

        return Page(
            id = page.id,
            name = page.name ?: "",
            imageUrl = page.imageUrl,
            targetedContainers = targetedContainers,
            category = page.category?.name,
            adserved = page.adServed,
        )
    }

    fun mapProgrammePageResponse(programmePage: ProgrammePageQuery.Data): ProgrammePageDomainEntity =
        programmePageMapper.convertToProgrammePageDomainEntity(programmePage)

    /**
     * Maps every PreTx entry in response order, with one PreTxItem per entry and no filtering.
     */
    fun mapPreTxResponse(pretxPage: PreTxQuery.Data): List<PreTxItem> {
        // The flag is read once per call, so every item in one response sees the same value.
        val preTxLiveExperienceEnabled = appConfigFlagReader.isPretxLiveExperienceEnabled

        return pretxPage.preTxV2.map { pretx ->
            val trailer = pretx.trailer?.let {
                // Integer division truncates, so a duration of 90500 gives 90 seconds. With no
                // trailer, both trailer fields stay null.
                Trailer(mediaUrl = it.mediaURL, durationInSeconds = it.duration / 1000L)
            }
            val attribution = pretx.pretxAttributionFragment.attribution
            PreTxItem(
                ccid = pretx.ccid,
                brandLegacyId = pretx.brandLegacyId,
                legacyId = pretx.legacyId,
                imageUrl = pretx.imageUrl,
                trailerUrl = trailer?.mediaUrl,
                trailerDurationSeconds = trailer?.durationInSeconds,
                title = pretx.title,
                brandTitle = pretx.brandTitle,
                isLiveEvent = pretx.isLiveEvent && preTxLiveExperienceEnabled,
                isLiveWorldCup = pretx.ccid == "djxqvtg", // the goals event is recognised by its ccid
                tier = if (pretx.isPaid) Tier.Paid else Tier.Free,
                metaData = pretx.contentInfo,
                strapline = pretx.strapline,
                shortStrapline = pretx.shortStrapline,
                synopses = pretx.description,
                shortSynopses = pretx.shortDescription ?: "",
                hasPreviousSeries = (pretx.seriesNumber ?: 0) > 1,
                genres = pretx.genre?.let { listOf(it.name) },
                shouldShowRemindMe = pretx.enableRemindMe,
                seriesNumber = pretx.seriesNumber,
                contentOwner = attributionMapper.mapContentOwner(attribution.contentOwner),
                exposedPromoEndDate = pretx.exposedPromoEndDate,
                items = pretx.items.mapNotNull {
                    // Items without content fields are skipped. The rest go through
                    // toTargetedContainer, so they can be rails or tabbed rails regardless of any
                    // container type string.
                    it.targetedContainer?.contentFields?.let {
                        toTargetedContainer(it)
                    }
                },
            )
        }
    }

    /**
     * Version results are passed straight to the production mapper with no filtering here.
     */
    fun mapProduction(result: ProductionQuery.Version): Production = productionMapper.map(result)
}
