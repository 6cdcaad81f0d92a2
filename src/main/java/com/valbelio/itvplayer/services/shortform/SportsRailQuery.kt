/*
 * Describes a variable-free Apollo GraphQL query that fetches the sports homepage rail, where each
 * item is a clip, long-form programme or live entry. Apollo sends the query text or its id, then
 * decodes the reply through the response adapter into Data. Each SportsHomepage item keeps its
 * __typename plus one nullable slot per fragment, because GraphQL applies a fragment spread only
 * when the item's type matches its type condition.
 */
package com.valbelio.itvplayer.services.shortform

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.shortform.adapter.SportsRailQuery_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.fragment.ClipFields
import com.valbelio.itvplayer.services.shortform.fragment.LiveFields
import com.valbelio.itvplayer.services.shortform.fragment.LongformFields
import com.valbelio.itvplayer.services.shortform.selections.SportsRailQuerySelections

class SportsRailQuery() : Query<SportsRailQuery.Data> {
  // The query has no variables, so every instance is equal to every other
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == SportsRailQuery::class.java

  /**
   * Every instance hashes to the same value, which keeps hashCode consistent with the class-only
   * equals above.
   */
  override fun hashCode(): Int = SportsRailQuery::class.hashCode()

  /**
   * Returns the fixed operation id constant, not one computed from the document at runtime.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, since the operation declares no variables and the request carries an empty
   * variables object.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = SportsRailQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the top-level "data" field typed as the schema Query type, with the selection tree from
   * SportsRailQuerySelections, for Apollo features that walk the response by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valbelio.itvplayer.services.shortform.type.Query.type
  ).selections(SportsRailQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "91302608a9c01ceaefb5125c95386ad9efb2ee6cb3a4193648fb7f2c6cac5dfb"

    const val OPERATION_NAME: String = "SportsRail"

    // The getter builds the text on each read. The fragment definitions follow the query so that
    // the server can resolve each spread.
    val OPERATION_DOCUMENT: String
      get() = "query SportsRail { sportsHomepage { __typename ...ClipFields ...LongformFields ...LiveFields } }  fragment ClipFields on Clip { ccid title dateTime description playlistLink image duration }  fragment LongformFields on Longform { id title image programmeId }  fragment LiveFields on Live { title image channel }"
  }

  data class Data(
    val sportsHomepage: List<SportsHomepage>,
  ) : Query.Data

  /**
   * GraphQL skips a fragment that does not match the item's type. So for an item whose __typename
   * is "Live", only liveFields is expected to be filled.
   */
  data class SportsHomepage(
    val __typename: String,
    val clipFields: ClipFields?,
    val longformFields: LongformFields?,
    val liveFields: LiveFields?,
  )
}
