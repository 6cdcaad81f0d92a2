/*
 * Describes a GraphQL query that lists the children's brands available now, sorted by title. Only
 * the broadcaster and features filters are set by the caller. serializeVariables writes those two
 * variables through the generated variables adapter. The Data and Brand classes hold the parsed
 * result, with each brand wrapping its BrandItemFields fragment.
 */
package com.valbelio.itvplayer.services.muninn

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.adapter.ChildrenQuery_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.adapter.ChildrenQuery_VariablesAdapter
import com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields
import com.valbelio.itvplayer.services.muninn.selections.ChildrenQuerySelections
import com.valbelio.itvplayer.services.muninn.type.Broadcaster
import com.valbelio.itvplayer.services.muninn.type.Feature

/**
 * The category is fixed to CHILDREN inside the document, so only broadcaster and features vary.
 * Leaving either one Absent omits it from the request.
 */
data class ChildrenQuery(
  val broadcaster: Optional<Broadcaster?> = Optional.Absent,
  val features: Optional<List<Feature>?> = Optional.Absent,
) : Query<ChildrenQuery.Data> {
  override fun adapter(): Adapter<Data> = ChildrenQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valbelio.itvplayer.services.muninn.type.Query.type
  ) 
    .selections(ChildrenQuerySelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes the broadcaster and features variables through the generated adapter, passing
    // withDefaultValues through unchanged.
    ChildrenQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  data class Data(
    val brands: List<Brand>,
  ) : Query.Data {
    /**
     * Prints only the brand list, for example Data(brands=[]) when no brands match.
     */
    override fun toString(): String = "Data(brands=$brands)"
  }

  /**
   * Each brand keeps its __typename beside the parsed BrandItemFields fragment data.
   */
  data class Brand(
    val __typename: String,
    val brandItemFields: BrandItemFields,
  )

  companion object {
    /**
     * Operation identifier returned by id().
     */
    const val OPERATION_ID: String =
        "d7a499f3a8b8d2835f4168229306766cdd47a13093115a3b3b72562e6658cdf5"

    /**
     * The BrandItemFields fragment definition is appended after the query, so this one string
     * contains all the text the server needs.
     */
    val OPERATION_DOCUMENT: String =
        "query Children(\$broadcaster: Broadcaster, \$features: [Feature!]) { brands(filter: { categories: [CHILDREN] available: \"NOW\" broadcaster: \$broadcaster features: \$features } , sortBy: TITLE_ASC) { __typename ...BrandItemFields } }  fragment BrandItemFields on Brand { ccid legacyId title categories imageUrl(imageType: ITVX) strapline synopses { ninety epg } channel { name } series { seriesNumber longRunning numberOfAvailableEpisodes } latestAvailableTitle { ccid legacyId broadcastDateTime availableNow title imageUrl(imageType: ITVX) channel { name } latestAvailableVersion { ccid legacyId } strapline synopses { ninety epg } } tier }"

    const val OPERATION_NAME: String = "Children"
  }
}
