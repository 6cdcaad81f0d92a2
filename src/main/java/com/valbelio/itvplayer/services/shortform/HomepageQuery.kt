/*
 * Describes the Homepage GraphQL query, which takes no variables and returns a list of mixed
 * homepage items. Each item keeps its __typename plus three nullable fragment fields, which the
 * response adapter fills from whichever of ClipFields, LongformFields or LiveFields matches that
 * type. The document text carries all three fragment definitions alongside the operation.
 */
package com.valbelio.itvplayer.services.shortform

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.shortform.adapter.HomepageQuery_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.fragment.ClipFields
import com.valbelio.itvplayer.services.shortform.fragment.LiveFields
import com.valbelio.itvplayer.services.shortform.fragment.LongformFields
import com.valbelio.itvplayer.services.shortform.selections.HomepageQuerySelections

class HomepageQuery : Query<HomepageQuery.Data> {
  /**
   * The query holds no state, so any two instances are equal and hashCode returns the same value
   * for every instance.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == HomepageQuery::class

  override fun hashCode(): Int = HomepageQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This query takes no variables.
  }

  override fun adapter(): Adapter<Data> = HomepageQuery_ResponseAdapter.Data.obj()

  /**
   * Apollo walks this field tree, rooted at "data" on the schema Query type, to map response
   * fields, for example when storing them in its cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valbelio.itvplayer.services.shortform.type.Query.type
  ).selections(HomepageQuerySelections.__root)
    .build()

  data class Data(
    val homepage: List<Homepage>
  ) : Query.Data

  /**
   * With the example types, a Clip item yields a non-null clipFields, while the fields whose
   * fragment does not match its type stay null.
   */
  data class Homepage(
    val __typename: String,
    val clipFields: ClipFields?,
    val longformFields: LongformFields?,
    val liveFields: LiveFields?
  )

  companion object {
    const val OPERATION_ID: String =
        "4224df12c4aafceb8ed19510b788bb06ef5745775aac739b1285ee6280f98914"

    /**
     * Each spread fragment must be defined in this same text, or the server rejects the query.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Homepage { homepage { __typename ...ClipFields ...LongformFields ...LiveFields } }  fragment ClipFields on Clip { ccid title dateTime description playlistLink image duration }  fragment LongformFields on Longform { id title image programmeId }  fragment LiveFields on Live { title image channel }"

    const val OPERATION_NAME: String = "Homepage"
  }
}
