/*
 * Describes a GraphQL query, run through Apollo, that fetches one regional rail for a given
 * Region. The client takes id(), document() and name() from the companion constants, calls
 * serializeVariables to write the region, and uses adapter() to turn the JSON response into Data.
 * Data holds a RegionalRail, and the RegionalRail holds a titled list of Clip. rootField() anchors
 * the same selection tree at the response's "data" object of type Query.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.adapter.CategoryNewsRegionalFeedsRailsQuery_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.adapter.CategoryNewsRegionalFeedsRailsQuery_VariablesAdapter
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.ClipFields
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LiveFields
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LongformFields
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.selections.CategoryNewsRegionalFeedsRailsQuerySelections
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.Region

/**
 * Because this is a data class, equals and hashCode depend on region, so queries for the same
 * region compare equal.
 */
data class CategoryNewsRegionalFeedsRailsQuery(
  val region: Region,
) : Query<CategoryNewsRegionalFeedsRailsQuery.Data> {
  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  /**
   * The variables adapter writes region as JSON; the document declares $region as Region!, so a
   * value is always sent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    CategoryNewsRegionalFeedsRailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = CategoryNewsRegionalFeedsRailsQuery_ResponseAdapter.Data.obj()

  /**
   * The name "data" matches the top-level key of a GraphQL response, and the selections come from
   * the companion selections object for this query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.Query.type
  )
  .selections(CategoryNewsRegionalFeedsRailsQuerySelections.__root)
  .build()

  /**
   * The rail is non-null here because regionalRail is read as a non-null field.
   */
  data class Data(
    public val regionalRail: RegionalRail,
  ) : Query.Data

  data class RegionalRail(
    public val title: String,
    public val clips: List<Clip>,
  )

  /**
   * Each fragment field is nullable because its fragment applies only to its own type condition
   * (Clip, Longform or Live); __typename tells which type a given item is.
   */
  data class Clip(
    public val __typename: String,
    public val clipFields: ClipFields?,
    public val longformFields: LongformFields?,
    public val liveFields: LiveFields?,
  )

  companion object {
    public const val OPERATION_ID: String =
        "5c40735dc003b30ff4b9a13affcdbb16cc6f290288bde00f04ca223dbddca9aa"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string template;
     * the getter rebuilds the string on each access.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query CategoryNewsRegionalFeedsRails(${'$'}region: Region!) { regionalRail(region: ${'$'}region) { title clips { __typename ...ClipFields ...LongformFields ...LiveFields } } }  fragment ClipFields on Clip { ccid title dateTime description playlistLink image duration }  fragment LongformFields on Longform { id title image programmeId }  fragment LiveFields on Live { title image channel }"

    public const val OPERATION_NAME: String = "CategoryNewsRegionalFeedsRails"
  }
}
