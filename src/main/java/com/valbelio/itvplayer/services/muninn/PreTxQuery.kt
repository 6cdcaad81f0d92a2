/*
 * Describes the PreTx GraphQL query for Apollo Kotlin. The class holds the three optional
 * variables. It hands them to PreTxQuery_VariablesAdapter for writing to JSON. It exposes the
 * fixed operation id, name and text for the request, and parses the reply through
 * PreTxQuery_ResponseAdapter into the nested Data types declared below. The Data types mirror the
 * selection set in OPERATION_DOCUMENT. A field added to or removed from that text needs the
 * matching change in these classes, in the adapters and in PreTxQuerySelections.
 */
package com.valbelio.itvplayer.services.muninn

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.adapter.PreTxQuery_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.adapter.PreTxQuery_VariablesAdapter
import com.valbelio.itvplayer.services.muninn.fragment.ContentFields
import com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment
import com.valbelio.itvplayer.services.muninn.selections.PreTxQuerySelections
import com.valbelio.itvplayer.services.muninn.type.Broadcaster
import com.valbelio.itvplayer.services.muninn.type.Feature
import com.valbelio.itvplayer.services.muninn.type.Sort

/**
 * Each variable is an Apollo Optional, so unset (Absent, the default) is distinct from Present.
 * For broadcaster and sortBy, Present may also hold null. Features is declared [Feature!] in the
 * query, which matches the non-null element type here. Being a data class, two queries with equal
 * variables compare equal.
 */
data class PreTxQuery(
    val broadcaster: Optional<Broadcaster?> = Optional.Absent,
    val features: Optional<List<Feature>> = Optional.Absent,
    val sortBy: Optional<Sort?> = Optional.Absent
) : Query<PreTxQuery.Data> {

    /**
     * Returns the fixed hash constant; it is not computed from the document at run time.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Converts the response JSON into Data; obj() wraps the generated Data adapter as an object
     * adapter.
     */
    override fun adapter(): Adapter<Data> = PreTxQuery_ResponseAdapter.Data.obj()

    /**
     * Roots the selection tree at a field named "data" of the schema's Query type, with the
     * selections taken from PreTxQuerySelections.__root.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", type = com.valbelio.itvplayer.services.muninn.type.Query.type)
            .selections(selections = PreTxQuerySelections.__root)
            .build()

    /**
     * Delegates entirely to the variables adapter, passing this query so it can read all three
     * Optional fields; withDefaultValues is forwarded unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = PreTxQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

    /**
     * One entry of the preTxV2 list. Nullable properties match the fields that may come back null,
     * and the non-null ones must always be present in the reply. pretxAttributionFragment carries
     * the fields of the spread PretxAttributionFragment.
     */
    @Suppress("LocalVariableName")
    data class PreTxV2(
        val __typename: String,
        val imageUrl: String,
        val isLiveEvent: Boolean,
        val contentInfo: List<String>,
        val brandLegacyId: String?,
        val legacyId: String,
        val brandTitle: String?,
        val genre: Genre?,
        val strapline: String,
        val shortStrapline: String?,
        val isPaid: Boolean,
        val title: String,
        val ccid: String,
        val description: String,
        val shortDescription: String?,
        val seriesNumber: Int?,
        val exposedPromoEndDate: Long?,
        val trailer: Trailer?,
        val enableRemindMe: Boolean,
        val items: List<Item>,
        val pretxAttributionFragment: PretxAttributionFragment
    )

    /**
     * Top-level result: the preTxV2 list, which is never null itself though it may be empty.
     */
    data class Data(
        val preTxV2: List<PreTxV2>
    ) : Query.Data

    data class Genre(
        val id: String,
        val name: String
    )

    data class Trailer(
        val mediaURL: String,
        val duration: Long
    )

    /**
     * Both name and targetedContainer may be null, so callers must check before reading
     * contentFields.
     */
    data class Item(
        val name: String?,
        val targetedContainer: TargetedContainer?
    )

    /**
     * __typename is kept alongside the ContentFields fragment data because the fragment applies to
     * TargetedContainer.
     */
    data class TargetedContainer(
        val __typename: String,
        val contentFields: ContentFields
    )

    /**
     * Constants the Query overrides above return unchanged.
     */
    companion object {
        const val OPERATION_ID: String = "9d1f29b14114f69558e791b3f854cd267e5f2da1e71434189cd737228adc5ad2"
        const val OPERATION_NAME: String = "PreTx"
        /**
         * Declared with a getter, so the concatenation runs on each read instead of being stored
         * as a const. Dollar signs are escaped so Kotlin leaves $broadcaster, $features and
         * $sortBy as GraphQL variables. $broadcaster feeds two places: the preTxV2 filter, and the
         * items filter inside ContentFields. $features is used only in that items filter, next to
         * platform MOBILE, available "NOW" and limit 12. Every fragment reached through a spread
         * must be defined in this one string. The spreads are PretxAttributionFragment,
         * ContentFields, CollectionItemFields and the Title, Brand and Series attribution
         * fragments. Removing any of these definitions would leave the document invalid.
         */
        val OPERATION_DOCUMENT: String
            get() = "query PreTx(\$broadcaster: Broadcaster, \$features: [Feature!], \$sortBy: Sort) { " +
                    "preTxV2(filter: { " +
                    "broadcaster: \$broadcaster } , sortBy: \$sortBy) { __typename imageUrl isLiveEvent contentInfo " +
                    "brandLegacyId legacyId brandTitle genre { id name } strapline shortStrapline isPaid title ccid " +
                    "description shortDescription seriesNumber exposedPromoEndDate trailer { mediaURL duration } " +
                    "enableRemindMe items { name targetedContainer { __typename ...ContentFields } } " +
                    "...PretxAttributionFragment } }" +
                    "  fragment TitleAttributionFragment on Title { attribution { partnership { name imageUrls { " +
                    "appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment BrandAttributionFragment " +
                    "on Brand { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name " +
                    "imageUrls { appsRoku } } } }  fragment SeriesAttributionFragment on Series { attribution { " +
                    "partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  " +
                    "fragment CollectionItemFields on CollectionItem { __typename itemType imageUrl ... on " +
                    "TitleCollectionItem { titleItem { __typename ccid legacyId brandLegacyId titleType title " +
                    "imageUrl(imageType: ITVX) broadcastDateTime availableNow channel { name } brand { ccid legacyId " +
                    "title categories genres { name } imageUrl(imageType: ITVX) } strapline synopses { ninety " +
                    "epg } merchandisingTags { id } latestAvailableVersion { ccid legacyId duration } tier " +
                    "timeDependentTags { label } ... on Episode { seriesNumber episodeNumber } ... on Film { " +
                    "categories productionYear genres { name } } ... on Special { categories productionYear " +
                    "genres { name } } series { longRunning } ...TitleAttributionFragment } } ... on PromoRailItem { " +
                    "title imageUrl promoVideo { relatedContentCCId mediaURL duration } } ... on BrandCollectionItem { " +
                    "brandItem { __typename ccid legacyId title categories genres { name } imageUrl(imageType: ITVX) " +
                    "strapline synopses { ninety epg } channel { name } series(sortBy: SEQUENCE_ASC) { seriesNumber " +
                    "longRunning numberOfAvailableEpisodes fullSeries } numberOfAvailableSeries " +
                    "latestAvailableTitle { " +
                    "ccid legacyId broadcastDateTime availableNow title imageUrl(imageType: ITVX) " +
                    "channel { name } " +
                    "latestAvailableVersion { ccid legacyId } synopses { ninety epg } } timeDependentTags { label } " +
                    "tier ...BrandAttributionFragment } } ... on SeriesCollectionItem { itemType imageUrl seriesItem { " +
                    "__typename seriesNumber ccid legacyId title imageUrl(imageType: ITVX) availableNow " +
                    "earliestAvailableEpisode { ccid legacyId imageUrl(imageType: ITVX) broadcastDateTime " +
                    "latestAvailableVersion { legacyId ccid } availableNow merchandisingTags { id } channel " +
                    "{ name } } " +
                    "strapline synopses { ninety epg } channel { name } brand { ccid legacyId title categories " +
                    "genres { name } imageUrl(imageType: ITVX) } timeDependentTags { label } tier " +
                    "...SeriesAttributionFragment } } ... on SimulcastSpotCollectionItem { title subtitle strapline " +
                    "url channel { name } imageUrl genre { name } startDateTime endDateTime } ... on " +
                    "FastChannelSpotCollectionItem { title subtitle strapline url imageUrl fastChannel startDateTime " +
                    "endDateTime } ... on UpsellSpotCollectionItem { title subtitle strapline imageUrl } ... on " +
                    "CollectionCollectionItem { title subtitle strapline adServed imageUrl collectionItem { id title " +
                    "excludeTimeDependentTags subsequentJourney { destinationUrl(platform: MOBILE) imageUrl } } } ... " +
                    "on PageCollectionItem { title subtitle strapline adServed imageUrl pageItem { id category } } }  " +
                    "fragment ContentFields on TargetedContainer { id name destination containerType displayType " +
                    "platformSpecificDisplayType(platform: MOBILE) mobile content { __typename ... on " +
                    "CollectionSpot " +
                    "{ collection { id title imageAspectRatio excludeTimeDependentTags subsequentJourney { name " +
                    "label " +
                    "imageUrl destinationUrl(platform: MOBILE) } items(filter: { platform: MOBILE features: " +
                    "\$features" +
                    " available: \"NOW\" broadcaster: \$broadcaster } , limit: 12) { __typename " +
                    "...CollectionItemFields } } } ... on TabbedRailSpot { title imageUrl tabs { index title " +
                    "collection { id " +
                    "itemCount subsequentJourney { name label imageUrl destinationUrl(platform: MOBILE) } } } } } } " +
                    " fragment PretxAttributionFragment on PreTxV2 { attribution { contentOwner { name imageUrls { " +
                    "appsRoku } } } }"
    }
}
