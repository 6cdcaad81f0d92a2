/*
 * Describes the TargetedContainers GraphQL query as an Apollo Query. An instance carries the three
 * optional variables, and the companion holds the operation id, name and full document text. The
 * nested data classes are the shape the response is parsed into. Apollo calls serializeVariables
 * to write the variables and adapter() to read the JSON back into Data, while rootField() gives
 * the selection tree for that same response.
 */
package com.valbelio.itvplayer.services.muninn

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.adapter.TargetedContainersQuery_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.adapter.TargetedContainersQuery_VariablesAdapter
import com.valbelio.itvplayer.services.muninn.fragment.ContentFields
import com.valbelio.itvplayer.services.muninn.selections.TargetedContainersQuerySelections
import com.valbelio.itvplayer.services.muninn.type.Broadcaster
import com.valbelio.itvplayer.services.muninn.type.Feature
import java.io.IOException

@Suppress("PROPERTY_WRAPPING", "LocalVariableName", "RemoveRedundantQualifierName",
        "EnumEntryName")

/**
 * Each variable defaults to Optional.Absent, so a caller sets only what it needs; the document
 * declares all three as nullable, so leaving any out is valid. ids is typed Any because
 * TargetedContainerId is a custom scalar, which is why customScalarAdapters reaches the variables
 * adapter.
 */
data class TargetedContainersQuery(
  val broadcaster: Optional<Broadcaster> = Optional.Absent,
  val features: Optional<List<Feature>> = Optional.Absent,
  val ids: Optional<List<Any>> = Optional.Absent
) : Query<TargetedContainersQuery.Data> {
  override fun id(): String = OPERATION_ID
   
    override fun document(): String = OPERATION_DOCUMENT
   
    override fun name(): String = OPERATION_NAME
   
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
       withDefaultValues: Boolean) {
        // Writing is delegated to the variables adapter, which receives this instance to read
        // broadcaster, features and ids; withDefaultValues is passed through unchanged.
        TargetedContainersQuery_VariablesAdapter.serializeVariables(writer, this,
                customScalarAdapters, withDefaultValues)
    }
   
    /**
     * The Data adapter is wrapped with obj() so it reads a JSON object; what it parses must match
     * the selections in OPERATION_DOCUMENT.
     */
    override fun adapter(): Adapter<Data> = TargetedContainersQuery_ResponseAdapter.Data.obj()
    
    /**
     * The root is a field named data, typed as the schema's Query type, carrying this operation's
     * selections; it must describe the same fields the document requests.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", type = com.valbelio.itvplayer.services.muninn.type.Query.type
    )
            .selections(TargetedContainersQuerySelections.__root).build()
    companion object {
        // Returned by id() as this operation's identifier, paired with the name and document
        // below.
        const val OPERATION_ID: String =
                "12642a1c6b2197053afd98685633203000a8c9fee6d15a98a08645ef718f9312"
        const val OPERATION_NAME: String = "TargetedContainers"
        // The targetedContainers filter fixes published to true and tiers to FREE and PAID, taking
        // only ids from the caller. broadcaster and features are used only inside ContentFields,
        // in the collection items filter, which also fixes platform MOBILE, available NOW and
        // limit 12, so each collection returns at most 12 items. Editing this text changes what
        // the response adapter and selections must parse.
        val OPERATION_DOCUMENT: String
            get() = "query TargetedContainers(\$broadcaster: Broadcaster, \$features: [Feature!], \$ids: [TargetedContainerId!]) { targetedContainers(filter: { published: true ids: \$ids tiers: [\"FREE\",\"PAID\"] } ) { __typename ...ContentFields } }  fragment TitleAttributionFragment on Title { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment BrandAttributionFragment on Brand { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment SeriesAttributionFragment on Series { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment CollectionItemFields on CollectionItem { __typename itemType imageUrl ... on TitleCollectionItem { titleItem { __typename ccid legacyId brandLegacyId titleType title imageUrl(imageType: ITVX) broadcastDateTime availableNow channel { name } brand { ccid legacyId title categories genres { name } imageUrl(imageType: ITVX) } strapline synopses { ninety epg } merchandisingTags { id } latestAvailableVersion { ccid legacyId duration } tier timeDependentTags { label } ... on Episode { seriesNumber episodeNumber } ... on Film { categories productionYear genres { name } } ... on Special { categories productionYear genres { name } } series { longRunning } ...TitleAttributionFragment } } ... on PromoRailItem { title imageUrl promoVideo { relatedContentCCId mediaURL duration } } ... on BrandCollectionItem { brandItem { __typename ccid legacyId title categories genres { name } imageUrl(imageType: ITVX) strapline synopses { ninety epg } channel { name } series(sortBy: SEQUENCE_ASC) { seriesNumber longRunning numberOfAvailableEpisodes fullSeries } numberOfAvailableSeries latestAvailableTitle { ccid legacyId broadcastDateTime availableNow title imageUrl(imageType: ITVX) channel { name } latestAvailableVersion { ccid legacyId } synopses { ninety epg } } timeDependentTags { label } tier ...BrandAttributionFragment } } ... on SeriesCollectionItem { itemType imageUrl seriesItem { __typename seriesNumber ccid legacyId title imageUrl(imageType: ITVX) availableNow earliestAvailableEpisode { ccid legacyId imageUrl(imageType: ITVX) broadcastDateTime latestAvailableVersion { legacyId ccid } availableNow merchandisingTags { id } channel { name } } strapline synopses { ninety epg } channel { name } brand { ccid legacyId title categories genres { name } imageUrl(imageType: ITVX) } timeDependentTags { label } tier ...SeriesAttributionFragment } } ... on SimulcastSpotCollectionItem { title subtitle strapline url channel { name } imageUrl genre { name } startDateTime endDateTime } ... on FastChannelSpotCollectionItem { title subtitle strapline url imageUrl fastChannel startDateTime endDateTime } ... on UpsellSpotCollectionItem { title subtitle strapline imageUrl } ... on CollectionCollectionItem { title subtitle strapline adServed imageUrl collectionItem { id title excludeTimeDependentTags subsequentJourney { destinationUrl(platform: MOBILE) imageUrl } } } ... on PageCollectionItem { title subtitle strapline adServed imageUrl pageItem { id category } } }  fragment ContentFields on TargetedContainer { id name destination containerType displayType platformSpecificDisplayType(platform: MOBILE) mobile content { __typename ... on CollectionSpot { collection { id title imageAspectRatio excludeTimeDependentTags subsequentJourney { name label imageUrl destinationUrl(platform: MOBILE) } items(filter: { platform: MOBILE features: \$features available: \"NOW\" broadcaster: \$broadcaster } , limit: 12) { __typename ...CollectionItemFields } } } ... on TabbedRailSpot { title imageUrl tabs { index title collection { id itemCount subsequentJourney { name label imageUrl destinationUrl(platform: MOBILE) } } } } } }"
      
    }
  /**
   * One container, with its __typename kept beside the data selected by the ContentFields
   * fragment.
   */
  data class TargetedContainer(
    val __typename: String,
    val contentFields: ContentFields
  )
  /**
   * Entries are nullable, so a container in the list can be null even when the list is present,
   * and callers must handle that.
   */
  data class Data(
    val targetedContainers: List<TargetedContainer?>
  ) : Query.Data
}
