/*
 * Describes, as compiled Apollo selections, a query with three aliased root fields that together
 * look up content by legacy id. Two fields read the same `titles` field with different filters, so
 * the aliases keep their results apart in the response. `maybeTitleLegacy` filters titles by
 * `legacyId`, `maybeTitleBrandLegacy` filters titles by `brandLegacyId`, and `maybeBrandLegacy`
 * filters brands by `legacyId`. The last two both read the `maybeBrandLegacyId` variable. Each
 * field selects the non-null `ccid`, and each title also selects the `ccid` of its nullable brand.
 */
package com.valbelio.itvplayer.services.muninn.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.type.Brand
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.Query
import com.valbelio.itvplayer.services.muninn.type.Title

object TitlesOrBrandByLegacyIdQuerySelections {
  /**
   * Sub-selection for a title's brand when titles are filtered by the title's own legacy id: only
   * the non-null ccid.
   */
  private val ccIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ccid",
      type = CCId.type.notNull()
    ).build()
  )

  /**
   * Fields read for each title matched by legacy id: its ccid plus its brand, which may be null
   * and selects only ccid when present.
   */
  private val titlesByLegacyIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ccid",
      type = CCId.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "brand",
      type = Brand.type
    ).selections(ccIdSelections).build()
  )

  /**
   * Sub-selection for a title's brand when titles are filtered by brand legacy id: only the
   * non-null ccid.
   */
  private val brandLegacyIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ccid",
      type = CCId.type.notNull()
    ).build()
  )

  /**
   * Fields read for each title matched by brand legacy id: its ccid plus its nullable brand with
   * that brand's ccid.
   */
  private val titlesByBrandLegacyIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ccid",
      type = CCId.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "brand",
      type = Brand.type
    ).selections(brandLegacyIdSelections).build()
  )

  /**
   * Fields read for each brand matched by legacy id: only the non-null ccid.
   */
  private val brandsByLegacyIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ccid",
      type = CCId.type.notNull()
    ).build()
  )

  /**
   * Each entry's type is a non-null list of non-null items, so a match-less filter returns an
   * empty list rather than null. Every filter value is a variable reference resolved when the
   * query runs, not a fixed value.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "titles",
      type = Title.type.notNull().list().notNull()
    ).alias("maybeTitleLegacy")
        .arguments(listOf(
          CompiledArgument.Builder(Query.__titles_filter).value(mapOf<String, Any?>(
            "legacyId" to CompiledVariable("maybeTitleLegacyId")
          )).build()
        ))
        .selections(titlesByLegacyIdSelections).build(),
    CompiledField.Builder(
      name = "titles",
      type = Title.type.notNull().list().notNull()
    ).alias("maybeTitleBrandLegacy")
        .arguments(listOf(
          CompiledArgument.Builder(Query.__titles_filter).value(mapOf<String, Any?>(
            "brandLegacyId" to CompiledVariable("maybeBrandLegacyId")
          )).build()
        ))
        .selections(titlesByBrandLegacyIdSelections).build(),
    CompiledField.Builder(
      name = "brands",
      type = Brand.type.notNull().list().notNull()
    ).alias("maybeBrandLegacy")
        .arguments(listOf(
          CompiledArgument.Builder(Query.__brands_filter).value(mapOf<String, Any?>(
            "legacyId" to CompiledVariable("maybeBrandLegacyId")
          )).build()
        ))
        .selections(brandsByLegacyIdSelections).build()
  )

  /**
   * Public entry point for the query's selection set, exposing the three aliased root fields in
   * their declared order.
   */
  val __root: List<CompiledSelection> = rootSelections
}
