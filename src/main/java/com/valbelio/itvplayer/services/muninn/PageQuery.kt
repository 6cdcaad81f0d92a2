/*
 * Describes one GraphQL query for the Apollo client. It carries five optional variables, the query
 * text, an id and a name, and it hands adapters to the client. The client writes the variables
 * through serializeVariables and sends the query. It then reads the reply through adapter() into
 * nested data classes: Data holds pages, each page holds items, and each item may hold a
 * TargetedContainer with the ContentFields fragment. rootField gives the same selection tree as
 * metadata tied to the schema's Query type.
 */
package com.valbelio.itvplayer.services.muninn

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.adapter.PageQuery_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.adapter.PageQuery_VariablesAdapter
import com.valbelio.itvplayer.services.muninn.fragment.ContentFields
import com.valbelio.itvplayer.services.muninn.selections.PageQuerySelections
import com.valbelio.itvplayer.services.muninn.type.Broadcaster
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.Feature

import java.io.IOException

/**
 * Equality and hashCode come from the five variables. In the query text, id, tiers and category
 * filter pages. broadcaster and features are used only inside the ContentFields fragment, to
 * filter collection items.
 */
@Suppress("unused")
data class PageQuery(
  val broadcaster: Optional<Broadcaster> = Optional.Absent,
  val features: Optional<List<Feature>> = Optional.Absent,
  val id: Optional<String> = Optional.Absent,
  val category: Optional<Category> = Optional.Absent,
  val tiers: Optional<List<String>> = Optional.Absent
) : Query<PageQuery.Data> {
  /**
   * Returns a fixed id string, so the operation can be named without sending its full text.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The returned text has the query followed by every fragment it spreads. Renaming or removing a
   * fragment definition there would leave a dangling spread.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is named "data" and typed as the schema's Query. Its child selections come from
   * PageQuerySelections.__root, which has to mirror the field tree in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valbelio.itvplayer.services.muninn.type.Query.type
  ).selections(PageQuerySelections.__root).build()

  /**
   * The response adapter must read fields in the shapes of Data, Page, Item and TargetedContainer
   * below. Changing one of those classes without changing PageQuery_ResponseAdapter breaks
   * parsing.
   */
  override fun adapter(): Adapter<PageQuery.Data> = PageQuery_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // This call passes the whole query object, so the adapter reads the Optional fields directly.
    // Absent tells a variable not given apart from one given as null.
    PageQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * pages is non-null, so a reply without a pages list cannot be turned into Data.
   */
  data class Data(
    val pages: List<Page>
  ) : Query.Data

  /**
   * id and adServed are non-null. Every other field may be null, and items may hold null entries.
   */
  data class Page(
    val id: String,
    val name: String?,
    val imageUrl: String?,
    val category: Category?,
    val adServed: Boolean,
    val items: List<Item?>
  )

  /**
   * targetedContainer is nullable, so an item can carry only a name.
   */
  data class Item(
    val name: String?,
    val targetedContainer: TargetedContainer?
  )

  /**
   * __typename is kept because the ContentFields fragment is spread on this type. contentFields
   * holds all of that fragment's selected fields as one object.
   */
  data class TargetedContainer(
    val __typename: String,
    val contentFields: ContentFields
  )

  /**
   * OPERATION_DOCUMENT is a getter over a string literal, so each read gives the same text. The \$
   * escapes stop Kotlin templating so GraphQL variable names pass through unchanged. Values
   * written literally in the text, such as platform MOBILE, available "NOW" and limit 12, can't be
   * changed through the query's variables.
   */
  companion object {
    /**
     * The Query document's ID.
     */
    const val OPERATION_ID: String =
        "9e6ceefe08b28784242f0fdb3e0a24aab5c00528c468d486f324e88d7a58ad74"

    /**
     * The raw GraphQL document
     */
    val OPERATION_DOCUMENT: String
      get() = "query Page(\$broadcaster: Broadcaster, \$features: [Feature!], \$id: PageId, \$category: Category, \$tiers: [Tier!]) { pages(filter: { id: \$id tiers: \$tiers category: \$category } ) { id name imageUrl category adServed items { name targetedContainer { __typename ...ContentFields } } } }  fragment TitleAttributionFragment on Title { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment BrandAttributionFragment on Brand { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment SeriesAttributionFragment on Series { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment CollectionItemFields on CollectionItem { __typename itemType imageUrl ... on TitleCollectionItem { titleItem { __typename ccid legacyId brandLegacyId titleType title imageUrl(imageType: ITVX) broadcastDateTime availableNow channel { name } brand { ccid legacyId title categories genres { name } imageUrl(imageType: ITVX) } strapline synopses { ninety epg } merchandisingTags { id } latestAvailableVersion { ccid legacyId duration } tier timeDependentTags { label } ... on Episode { seriesNumber episodeNumber } ... on Film { categories productionYear genres { name } } ... on Special { categories productionYear genres { name } } series { longRunning } ...TitleAttributionFragment } } ... on PromoRailItem { title imageUrl promoVideo { relatedContentCCId mediaURL duration } } ... on BrandCollectionItem { brandItem { __typename ccid legacyId title categories genres { name } imageUrl(imageType: ITVX) strapline synopses { ninety epg } channel { name } series(sortBy: SEQUENCE_ASC) { seriesNumber longRunning numberOfAvailableEpisodes fullSeries } numberOfAvailableSeries latestAvailableTitle { ccid legacyId broadcastDateTime availableNow title imageUrl(imageType: ITVX) channel { name } latestAvailableVersion { ccid legacyId } synopses { ninety epg } } timeDependentTags { label } tier ...BrandAttributionFragment } } ... on SeriesCollectionItem { itemType imageUrl seriesItem { __typename seriesNumber ccid legacyId title imageUrl(imageType: ITVX) availableNow earliestAvailableEpisode { ccid legacyId imageUrl(imageType: ITVX) broadcastDateTime latestAvailableVersion { legacyId ccid } availableNow merchandisingTags { id } channel { name } } strapline synopses { ninety epg } channel { name } brand { ccid legacyId title categories genres { name } imageUrl(imageType: ITVX) } timeDependentTags { label } tier ...SeriesAttributionFragment } } ... on SimulcastSpotCollectionItem { title subtitle strapline url channel { name } imageUrl genre { name } startDateTime endDateTime } ... on FastChannelSpotCollectionItem { title subtitle strapline url imageUrl fastChannel startDateTime endDateTime } ... on UpsellSpotCollectionItem { title subtitle strapline imageUrl } ... on CollectionCollectionItem { title subtitle strapline adServed imageUrl collectionItem { id title excludeTimeDependentTags subsequentJourney { destinationUrl(platform: MOBILE) imageUrl } } } ... on PageCollectionItem { title subtitle strapline adServed imageUrl pageItem { id category } } }  fragment ContentFields on TargetedContainer { id name destination containerType displayType platformSpecificDisplayType(platform: MOBILE) mobile content { __typename ... on CollectionSpot { collection { id title imageAspectRatio excludeTimeDependentTags subsequentJourney { name label imageUrl destinationUrl(platform: MOBILE) } items(filter: { platform: MOBILE features: \$features available: \"NOW\" broadcaster: \$broadcaster } , limit: 12) { __typename ...CollectionItemFields } } } ... on TabbedRailSpot { title imageUrl tabs { index title collection { id itemCount subsequentJourney { name label imageUrl destinationUrl(platform: MOBILE) } } } } } }"

    /**
     * The Query operation name.
     */
    const val OPERATION_NAME: String = "Page"
  }
}
