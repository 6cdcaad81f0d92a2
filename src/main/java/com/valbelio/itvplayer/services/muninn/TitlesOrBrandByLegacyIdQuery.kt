/*
 * Defines a GraphQL query that looks up content by legacy identifiers. Its two optional variables
 * feed three aliased root selections, two over titles and one over brands, and each selection
 * returns ccids. The Apollo runtime calls id, document and name to send the operation, and
 * serializeVariables to write the variables. It then calls adapter and rootField to parse the
 * response into Data.
 */
package com.valbelio.itvplayer.services.muninn

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.adapter.TitlesOrBrandByLegacyIdQuery_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.adapter.TitlesOrBrandByLegacyIdQuery_VariablesAdapter
import com.valbelio.itvplayer.services.muninn.selections.TitlesOrBrandByLegacyIdQuerySelections

/**
 * maybeBrandLegacyId filters both the brand-based titles selection and the brands selection, while
 * maybeTitleLegacyId filters only the first titles selection.
 */
data class TitlesOrBrandByLegacyIdQuery(
  val maybeBrandLegacyId: Optional<String?> = Optional.Absent,
  val maybeTitleLegacyId: Optional<String?> = Optional.Absent
) : Query<TitlesOrBrandByLegacyIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    TitlesOrBrandByLegacyIdQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = TitlesOrBrandByLegacyIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valbelio.itvplayer.services.muninn.type.Query.type
  ).selections(TitlesOrBrandByLegacyIdQuerySelections.__root).build()

  /**
   * Each list matches one alias in the document. The lists themselves are non-null, but their
   * elements may be null.
   */
  data class Data(
    val maybeTitleLegacy: List<MaybeTitleLegacy?>,
    val maybeTitleBrandLegacy: List<MaybeTitleBrandLegacy?>,
    val maybeBrandLegacy: List<MaybeBrandLegacy?>
  ) : Query.Data

  data class MaybeTitleLegacy(
    val ccid: String,
    val brand: Brand?
  )

  data class Brand(
    val ccid: String
  )

  data class MaybeTitleBrandLegacy(
    val ccid: String,
    val brand: Brand1?
  )

  /**
   * Brand1 has the same shape as Brand but is a separate type because it belongs to the second
   * titles selection.
   */
  data class Brand1(
    val ccid: String
  )

  data class MaybeBrandLegacy(
    val ccid: String
  )

  companion object {
    /**
     * Apollo sends this hash as the operation id, which lets servers that support persisted
     * queries identify the document.
     */
    const val OPERATION_ID: String =
        "a3d753136d1e52ec110514f7cce7236c96db2e4436c813d5d223d5c8457880bf"

    /**
     * The backslashes keep the dollar signs literal in the Kotlin string. Aliases and fields here
     * must stay in step with the selections and adapters used for parsing.
     */
    val OPERATION_DOCUMENT: String =
        "query TitlesOrBrandByLegacyId(\$maybeBrandLegacyId: BrandLegacyId, \$maybeTitleLegacyId: TitleLegacyId) { maybeTitleLegacy: titles(filter: { legacyId: \$maybeTitleLegacyId } ) { ccid brand { ccid } } maybeTitleBrandLegacy: titles(filter: { brandLegacyId: \$maybeBrandLegacyId } ) { ccid brand { ccid } } maybeBrandLegacy: brands(filter: { legacyId: \$maybeBrandLegacyId } ) { ccid } }"

    const val OPERATION_NAME: String = "TitlesOrBrandByLegacyId"
  }
}
