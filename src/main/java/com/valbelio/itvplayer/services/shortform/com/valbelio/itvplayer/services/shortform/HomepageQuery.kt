/*
 * Describes a GraphQL query with no variables that fetches the homepage as a list of mixed items.
 * Each item carries __typename plus one slot for each fragment: ClipFields for Clip,
 * LongformFields for Longform and LiveFields for Live. adapter() reads the response through
 * HomepageQuery_ResponseAdapter, and rootField pairs HomepageQuerySelections with the schema's
 * Query type. The class holds no state, so equals and hashCode are overridden to make every
 * instance interchangeable.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.adapter.HomepageQuery_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.ClipFields
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LiveFields
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LongformFields
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.selections.HomepageQuerySelections

class HomepageQuery : Query<HomepageQuery.Data> {

  /**
   * The document spreads each fragment only on its own type, so the fragment matching __typename
   * is the one to read. For example, an item with __typename "Live" should be read through
   * liveFields.
   */
  data class Homepage(
    val __typename: String,
    val clipFields: ClipFields?,
    val longformFields: LongformFields?,
    val liveFields: LiveFields?
  )

  /**
   * Unlike ClipQuery.Data, homepage is a non-null list, though it may still be empty.
   */
  data class Data(
    val homepage: List<Homepage>
  ) : Query.Data

  override fun adapter(): Adapter<Data> = Adapters._obj(HomepageQuery_ResponseAdapter.Data)

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Equality depends only on the runtime class, so HomepageQuery() == HomepageQuery() is true even
   * though this is not a data class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == HomepageQuery::class

  /**
   * Every instance returns the same hash, which keeps hashCode consistent with the class-only
   * equals.
   */
  override fun hashCode(): Int = HomepageQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.Query.type
      ).
      selections(HomepageQuerySelections.__root).
      build()


  /**
   * Writes nothing because the Homepage document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }
  companion object {
    const val OPERATION_ID: String = "4224df12c4aafceb8ed19510b788bb06ef5745775aac739b1285ee6280f98914"

    const val OPERATION_NAME: String = "Homepage"

    /**
     * ClipFields also selects duration, which ClipQuery does not request. Longform items carry id
     * and programmeId instead of ccid, and Live items carry channel.
     */
    val OPERATION_DOCUMENT: String =
        "query Homepage { homepage { __typename ...ClipFields ...LongformFields ...LiveFields } }  fragment ClipFields on Clip { ccid title dateTime description playlistLink image duration }  fragment LongformFields on Longform { id title image programmeId }  fragment LiveFields on Live { title image channel }"
  }
}
