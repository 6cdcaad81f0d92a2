/*
 * Defines a GraphQL query that looks up titles and brands by a shared CCId or by separate title
 * and brand legacy ids. The three optional constructor values become the query variables, written
 * out by the variables adapter. The response adapter reads the reply into Data, whose four lists
 * match the four aliased fields in the query text.
 */
package com.valbelio.itvplayer.services.muninn

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.adapter.TitlesOrBrandByCCIdOrLegacyQuery_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.adapter.TitlesOrBrandByCCIdOrLegacyQuery_VariablesAdapter

/**
 * Query returns information about titles and brands grouped by given param. Query should return brand data
 * on matched title if one exists.
 */
data class TitlesOrBrandByCCIdOrLegacyQuery(
    val maybeBrandLegacyId: Optional<String> = Optional.Absent,
    val maybeTitleLegacyId: Optional<String> = Optional.Absent,
    val maybeCCId: Optional<String> = Optional.Absent,
) : Query<TitlesOrBrandByCCIdOrLegacyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Parses the whole response through the generated Data adapter, wrapped by obj() so it reads a
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = TitlesOrBrandByCCIdOrLegacyQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field of the Query type and its generated selections, so cached
   * results follow the same shape as the query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
  name = "data",
  type = com.valbelio.itvplayer.services.muninn.type.Query.type
  )
  .selections(com.valbelio.itvplayer.services.muninn.selections.TitlesOrBrandByCCIdOrLegacyQuerySelections.__root)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit = TitlesOrBrandByCCIdOrLegacyQuery_VariablesAdapter.serializeVariables(writer, this,
  customScalarAdapters, withDefaultValues)

  /**
   * Each list comes from one aliased field in the query text, so a filter that matches nothing
   * gives an empty list for that alias.
   */
  data class Data(
    val maybeTitleCCId: List<MaybeTitleCCId>,
    val maybeTitleLegacy: List<MaybeTitleLegacy>,
    val maybeBrandCCId: List<MaybeBrandCCId>,
    val maybeBrandLegacy: List<MaybeBrandLegacy>,
  ) : Query.Data

  data class MaybeTitleCCId(
    val ccid: String,
    val brand: Brand?,
  )

  data class Brand(
    val ccid: String,
  )

  data class MaybeTitleLegacy(
    val ccid: String,
    val brand: Brand1?,
  )

  /**
   * Brand1 repeats Brand's shape because each aliased selection gets its own class.
   */
  data class Brand1(
    val ccid: String,
  )

  data class MaybeBrandCCId(
    val ccid: String,
  )

  data class MaybeBrandLegacy(
    val ccid: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "11a981a493213c3c1c4342e61a0ee8fbfcb4a61eecedf6e5dc044d4b7ba0e27b"

    const val OPERATION_NAME: String = "TitlesOrBrandByCCIdOrLegacy"

    /**
     * The ${'$'} template emits a literal dollar sign, and maybeCCId filters both the titles and
     * brands fields.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query TitlesOrBrandByCCIdOrLegacy(${'$'}maybeBrandLegacyId: BrandLegacyId, ${'$'}maybeTitleLegacyId: TitleLegacyId, ${'$'}maybeCCId: CCId) { maybeTitleCCId: titles(filter: { ccid: ${'$'}maybeCCId } ) { ccid brand { ccid } } maybeTitleLegacy: titles(filter: { legacyId: ${'$'}maybeTitleLegacyId } ) { ccid brand { ccid } } maybeBrandCCId: brands(filter: { ccid: ${'$'}maybeCCId } ) { ccid } maybeBrandLegacy: brands(filter: { legacyId: ${'$'}maybeBrandLegacyId } ) { ccid } }"
  }
}
