/*
 * Describes one GraphQL query for the Apollo Kotlin runtime: the four constructor values become
 * the operation's variables, and the nested data classes hold the parsed reply. The client sends
 * the text from document() or the value from id(), writes the variables through
 * serializeVariables, and turns the JSON reply into Data with the adapter from adapter().
 * rootField() gives the selection tree under the root Query type, which Apollo can use for cached
 * reads and writes. The companion constants are shared by all instances, so only the variables
 * differ between requests.
 */
package com.valbelio.itvplayer.services.muninn

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.adapter.CollectionRailsQuery_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.adapter.CollectionRailsQuery_VariablesAdapter
import com.valbelio.itvplayer.services.muninn.fragment.CollectionItems
import com.valbelio.itvplayer.services.muninn.selections.CollectionRailsQuerySelections
import com.valbelio.itvplayer.services.muninn.type.Broadcaster
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.Feature

/**
 * Each variable defaults to Optional.Absent, which leaves it out of the variables JSON, whereas
 * Optional.Present(null) sends an explicit null. In the query text, only id reaches the top-level
 * collections filter. Broadcaster, features and limit are used only by the items filter inside the
 * CollectionItems fragment.
 */
data class CollectionRailsQuery(
    val id: Optional<String?> = Optional.Absent,
    val broadcaster: Optional<Broadcaster?> = Optional.Absent,
    val features: Optional<List<Feature>?> = Optional.Absent,
    val limit: Optional<Int?> = Optional.Absent
) : Query<CollectionRailsQuery.Data> {
  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object into Data. The adapter
   * and the query text must select the same fields, or parsing the reply fails.
   */
  override fun adapter(): Adapter<Data> = CollectionRailsQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The type is written out in full because the short name Query in this file means Apollo's Query
   * interface, which this class implements. A new CompiledField is built on each call.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valbelio.itvplayer.services.muninn.type.Query.type
  ).selections(CollectionRailsQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Hands this instance to the generated variables adapter, which writes its fields. The
    // withDefaultValues flag is passed through unchanged.
    CollectionRailsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * The list may be empty and any entry may be null, so callers must handle null rails.
   */
  data class Data(
    val collections: List<Collection?>
  ) : Query.Data

  /**
   * __typename is always requested. collectionItems holds the fields spread in by the
   * CollectionItems fragment, which are read from this same JSON object and not from a nested one.
   */
  data class Collection(
    val __typename: String,
    val title: String?,
    val imageUrl: String?,
    val adServed: Boolean,
    val subsequentJourney: SubsequentJourney?,
    val excludeTimeDependentTags: Boolean,
    val channel: Channel?,
    val collectionItems: CollectionItems
  )

  /**
   * The query text fixes destinationUrl to platform MOBILE, so callers cannot ask for another
   * platform's link.
   */
  data class SubsequentJourney(
    val label: String?,
    val imageUrl: String?,
    val destinationUrl: String?
  )

  /**
   * name is read through the schema type ChannelId, not as a plain String.
   */
  data class Channel(
    val name: ChannelId
  )

  companion object {
    /**
     * Returned by id() so that a request can name the operation without sending the whole text. It
     * goes together with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "5ce74be383abf13a3415de8e18f138102d2c57664d1760b845c9c4e98b94fc13"

    /**
     * This is a getter rather than a const, so the string is built on each access. The tiers
     * filter is fixed to FREE and PAID, and items are always filtered to platform MOBILE and
     * available NOW. Each ${'$'} yields a literal dollar sign, so $features, $broadcaster and
     * $limit stay GraphQL variable references instead of Kotlin templates. The fragments after the
     * main selection travel in the same string and must match the generated fragment classes.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query CollectionRails(\$id: CollectionId, \$broadcaster: Broadcaster, \$features: [Feature!], \$limit: Int) { collections(filter: { id: \$id tiers: [\"FREE\",\"PAID\"] } ) { __typename title imageUrl adServed subsequentJourney { label imageUrl destinationUrl(platform: MOBILE) } excludeTimeDependentTags channel { name } ...CollectionItems } }  fragment TitleAttributionFragment on Title { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment BrandAttributionFragment on Brand { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment SeriesAttributionFragment on Series { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment CollectionItemFields on CollectionItem { __typename itemType imageUrl ... on TitleCollectionItem { titleItem { __typename ccid legacyId brandLegacyId titleType title imageUrl(imageType: ITVX) broadcastDateTime availableNow channel { name } brand { ccid legacyId title categories genres { name } imageUrl(imageType: ITVX) } strapline synopses { ninety epg } merchandisingTags { id } latestAvailableVersion { ccid legacyId duration } tier timeDependentTags { label } ... on Episode { seriesNumber episodeNumber } ... on Film { categories productionYear genres { name } } ... on Special { categories productionYear genres { name } } series { longRunning } ...TitleAttributionFragment } } ... on PromoRailItem { title imageUrl promoVideo { relatedContentCCId mediaURL duration } } ... on BrandCollectionItem { brandItem { __typename ccid legacyId title categories genres { name } imageUrl(imageType: ITVX) strapline synopses { ninety epg } channel { name } series(sortBy: SEQUENCE_ASC) { seriesNumber longRunning numberOfAvailableEpisodes fullSeries } numberOfAvailableSeries latestAvailableTitle { ccid legacyId broadcastDateTime availableNow title imageUrl(imageType: ITVX) channel { name } latestAvailableVersion { ccid legacyId } synopses { ninety epg } } timeDependentTags { label } tier ...BrandAttributionFragment } } ... on SeriesCollectionItem { itemType imageUrl seriesItem { __typename seriesNumber ccid legacyId title imageUrl(imageType: ITVX) availableNow earliestAvailableEpisode { ccid legacyId imageUrl(imageType: ITVX) broadcastDateTime latestAvailableVersion { legacyId ccid } availableNow merchandisingTags { id } channel { name } } strapline synopses { ninety epg } channel { name } brand { ccid legacyId title categories genres { name } imageUrl(imageType: ITVX) } timeDependentTags { label } tier ...SeriesAttributionFragment } } ... on SimulcastSpotCollectionItem { title subtitle strapline url channel { name } imageUrl genre { name } startDateTime endDateTime } ... on FastChannelSpotCollectionItem { title subtitle strapline url imageUrl fastChannel startDateTime endDateTime } ... on UpsellSpotCollectionItem { title subtitle strapline imageUrl } ... on CollectionCollectionItem { title subtitle strapline adServed imageUrl collectionItem { id title excludeTimeDependentTags subsequentJourney { destinationUrl(platform: MOBILE) imageUrl } } } ... on PageCollectionItem { title subtitle strapline adServed imageUrl pageItem { id category } } }  fragment CollectionItems on Collection { id excludeTimeDependentTags items(filter: { platform: MOBILE features: ${'$'}features available: \"NOW\" broadcaster: ${'$'}broadcaster } , limit: ${'$'}limit) { __typename ...CollectionItemFields } }"

    /**
     * Returned by name(). It matches the name after the query keyword in the document text.
     */
    const val OPERATION_NAME: String = "CollectionRails"
  }
}
