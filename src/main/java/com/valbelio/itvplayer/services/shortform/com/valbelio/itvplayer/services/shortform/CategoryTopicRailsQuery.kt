/*
 * Describes a GraphQL query, run through Apollo, that fetches every topic rail with no arguments.
 * The client takes id(), document() and name() from the companion constants, and adapter() parses
 * the response into Data. Data holds a list of Rail, and each Rail holds a titled list of Clip.
 * The query has no variables, so serializeVariables writes nothing, and equality is defined by
 * class alone.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.adapter.CategoryTopicRailsQuery_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.ClipFields
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LiveFields
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LongformFields
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.selections.CategoryTopicRailsQuerySelections

class CategoryTopicRailsQuery : Query<CategoryTopicRailsQuery.Data> {
  // Without variables, every instance of this query is equal
  override fun equals(other: Any?): Boolean {
    // The test is on the exact class rather than an is check, so only instances of
    // CategoryTopicRailsQuery itself compare equal.
    return other != null && other::class == CategoryTopicRailsQuery::class
  }

  /**
   * The hash comes from the class object, so all instances hash alike, which agrees with equals.
   */
  override fun hashCode(): Int {
    return CategoryTopicRailsQuery::class.hashCode()
  }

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
   * The body is empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = CategoryTopicRailsQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at the response's "data" field of type Query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.Query.type
  )
  .selections(CategoryTopicRailsQuerySelections.__root)
  .build()

  /**
   * The list of rails may be empty.
   */
  data class Data(
    public val rails: List<Rail>,
  ) : Query.Data

  data class Rail(
    public val title: String,
    public val clips: List<Clip>,
  )

  /**
   * Only the fragment that matches __typename has a type condition for that item, which is why all
   * three fragment fields are nullable.
   */
  data class Clip(
    public val __typename: String,
    public val clipFields: ClipFields?,
    public val longformFields: LongformFields?,
    public val liveFields: LiveFields?,
  )

  companion object {
    public const val OPERATION_ID: String =
        "b427bbae996af1ddbecdf5dc2253ab5ed37f3fef09568fd5d584be965b131e8b"

    /**
     * Unlike the regional query, this operation has no variable list, so the document contains no
     * escaped dollar signs.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query CategoryTopicRails { rails { title clips { __typename ...ClipFields ...LongformFields ...LiveFields } } }  fragment ClipFields on Clip { ccid title dateTime description playlistLink image duration }  fragment LongformFields on Longform { id title image programmeId }  fragment LiveFields on Live { title image channel }"

    public const val OPERATION_NAME: String = "CategoryTopicRails"
  }
}
